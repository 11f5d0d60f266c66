/*
 * Maps layout resources to the binding classes that wrap their inflated views, for the androidx
 * data binding runtime. A static table turns each R.layout id into a small local number.
 * getDataBinder splits that number into buckets of fifty and picks a constructor, after checking
 * that the root view's tag names the same layout. LayoutIdMap goes the other way, from a tag
 * string back to an R.layout id, and BrIdMap names the binding variable ids. The tables are filled
 * in static initializers when each class loads, and the multi-view overload serves the two layouts
 * whose bindings are built from a view array.
 */
package com.renravex.translator;

import databinding.ArkjhBinding;
import databinding.BvfgtBinding;
import databinding.CgmqBinding;
import databinding.CjiipBinding;
import databinding.DavugBinding;
import databinding.DihwlBinding;
import databinding.DpsymBinding;
import databinding.DtdozBinding;
import databinding.EezqqBinding;
import databinding.EhfwtBinding;
import databinding.EosfrBinding;
import databinding.EpwzlBinding;
import databinding.FchmiBinding;
import GARBENO.FragmentSimpleBinding;
import databinding.FzcsnBinding;
import databinding.GjbqcBinding;
import databinding.GrgwsBinding;
import databinding.HistoryAdapter;
import databinding.IcxpqBinding;
import databinding.IqhsbBinding;
import databinding.JrvagBinding;
import databinding.KcgpfBinding;
import databinding.KemaaBinding;
import databinding.KrcnwBinding;
import databinding.KwslaBinding;
import databinding.LhnapBinding;
import databinding.MqhdcBinding;
import databinding.NpwwcBinding;
import databinding.OaidCallback;
import databinding.ObgnuBinding;
import databinding.OdhcaBinding;
import databinding.OlfrjBinding;
import databinding.SectionWithIncludeBinding;
import binding.FullscreenBinding;
import databinding.OojkzBinding;
import databinding.PatcrBinding;
import databinding.PcgglBinding;
import databinding.PctyoBinding;
import databinding.PgqftBinding;
import databinding.PoosnBinding;
import databinding.PylfoBinding;
import databinding.QbqmhBinding;
import databinding.QevtvBinding;
import databinding.QjecdBinding;
import databinding.QpljgBinding;
import databinding.RazkiBinding;
import databinding.RnqgbBinding;
import databinding.RrtitBinding;
import databinding.RtkcsBinding;
import databinding.SdcijBinding;
import databinding.SessionTracker;
import databinding.SexpiBinding;
import databinding.SzxjcBinding;
import databinding.ThfmaBinding;
import databinding.TiqpgBinding;
import databinding.TlfxnBinding;
import databinding.VfmuqBinding;
import databinding.VloxoBinding;
import databinding.VsemmBinding;
import databinding.WaaqBinding;
import databinding.WatzmBinding;
import databinding.WfhtnBinding;
import databinding.WltbvBinding;
import databinding.WtetjBinding;
import databinding.XkgfoBinding;
import databinding.XnhphBinding;
import databinding.XrdezBinding;
import databinding.YfhyfBinding;
import databinding.YgtldBinding;
import databinding.YpbewBinding;
import databinding.YwqgBinding;
import databinding.ZjwraBinding;
import databinding.ZkdczBinding;
import databinding.ZpmpbBinding;
import bindings.MainBinding;
import binding.ItemLayoutBinding;
import databinding.ActivityPlaceholderBinding;
import databinding.ActivityDocumentPreviewBinding;
import databinding.ActivityTransHistoryBinding;
import databinding.FragmentSimulVoiceBinding;
import databinding.FragmentVoiceTranslateBinding;
import GARBENO.SearchBindingImpl;
import binding.ScreenMainBinding;
import databinding.ActivityBrowserBinding;
import databinding.UserCenterBinding;
import databinding.FragmentTextTranslateBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookups of DataBinderMapper. All of them read the static tables below, and
 * none keeps per-instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is an R.layout resource id, value is a local number used only inside this class to
     * choose a binding. SparseIntArray.get returns 0 for a missing key, so 0 must never be stored
     * as a value; getDataBinder reads 0 or below as "not a layout this mapper handles". Each local
     * number must also have a matching case in getDataBinder's bucket switch.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The 72 is only an initial capacity; SparseIntArray grows as later puts go past it, so
        // adding entries needs no change here.
        SparseIntArray sparseIntArray = new SparseIntArray(72);
        layoutIds = sparseIntArray;
        // Local numbers 1 to 72 run in key order with no gaps, which puts 1 to 50 in bucket 0 and
        // 51 to 72 in bucket 1 of getDataBinder. For example, aohmj gets 1, and (1 - 1) / 50 = 0
        // selects bucket 0.
        sparseIntArray.put(R.layout.aohmj, 1);
        layoutIds.put(R.layout.arkjh, 2);
        layoutIds.put(R.layout.azrlp, 3);
        layoutIds.put(R.layout.bjwh, 4);
        layoutIds.put(R.layout.bvfgt, 5);
        layoutIds.put(R.layout.cgmq, 6);
        layoutIds.put(R.layout.cjiip, 7);
        layoutIds.put(R.layout.davug, 8);
        layoutIds.put(R.layout.dihwl, 9);
        layoutIds.put(R.layout.dpsym, 10);
        layoutIds.put(R.layout.dtdoz, 11);
        layoutIds.put(R.layout.dxsys, 12);
        layoutIds.put(R.layout.eezqq, 13);
        layoutIds.put(R.layout.ehfwt, 14);
        layoutIds.put(R.layout.eosfr, 15);
        layoutIds.put(R.layout.epwzl, 16);
        layoutIds.put(R.layout.fchmi, 17);
        layoutIds.put(R.layout.fzcsn, 18);
        layoutIds.put(R.layout.gjbqc, 19);
        layoutIds.put(R.layout.grgws, 20);
        layoutIds.put(R.layout.icxpq, 21);
        layoutIds.put(R.layout.iqhsb, 22);
        layoutIds.put(R.layout.jrvag, 23);
        layoutIds.put(R.layout.kcgpf, 24);
        layoutIds.put(R.layout.kemaa, 25);
        layoutIds.put(R.layout.krcnw, 26);
        layoutIds.put(R.layout.kwsla, 27);
        layoutIds.put(R.layout.lhnap, 28);
        layoutIds.put(R.layout.mqhdc, 29);
        layoutIds.put(R.layout.npwwc, 30);
        layoutIds.put(R.layout.obgnu, 31);
        layoutIds.put(R.layout.odhca, 32);
        layoutIds.put(R.layout.olfrj, 33);
        layoutIds.put(R.layout.oojkz, 34);
        layoutIds.put(R.layout.patcr, 35);
        layoutIds.put(R.layout.pcggl, 36);
        layoutIds.put(R.layout.pctyo, 37);
        layoutIds.put(R.layout.pgqft, 38);
        layoutIds.put(R.layout.poosn, 39);
        layoutIds.put(R.layout.pylfo, 40);
        layoutIds.put(R.layout.qbqmh, 41);
        layoutIds.put(R.layout.qevtv, 42);
        layoutIds.put(R.layout.qjecd, 43);
        layoutIds.put(R.layout.qpljg, 44);
        layoutIds.put(R.layout.razki, 45);
        layoutIds.put(R.layout.rnqgb, 46);
        layoutIds.put(R.layout.rrtit, 47);
        layoutIds.put(R.layout.rtkcs, 48);
        layoutIds.put(R.layout.sdcij, 49);
        layoutIds.put(R.layout.sexpi, 50);
        layoutIds.put(R.layout.szxjc, 51);
        layoutIds.put(R.layout.thfma, 52);
        layoutIds.put(R.layout.tiqpg, 53);
        layoutIds.put(R.layout.tlfxn, 54);
        layoutIds.put(R.layout.vfmuq, 55);
        layoutIds.put(R.layout.vloxo, 56);
        layoutIds.put(R.layout.vsemm, 57);
        layoutIds.put(R.layout.waaq, 58);
        layoutIds.put(R.layout.watzm, 59);
        layoutIds.put(R.layout.wfhtn, 60);
        layoutIds.put(R.layout.wltbv, 61);
        layoutIds.put(R.layout.wtetj, 62);
        layoutIds.put(R.layout.xkgfo, 63);
        layoutIds.put(R.layout.xnhph, 64);
        layoutIds.put(R.layout.xrdez, 65);
        layoutIds.put(R.layout.yfhyf, 66);
        layoutIds.put(R.layout.ygtld, 67);
        layoutIds.put(R.layout.ypbew, 68);
        layoutIds.put(R.layout.ywqg, 69);
        layoutIds.put(R.layout.zjwra, 70);
        layoutIds.put(R.layout.zkdcz, 71);
        layoutIds.put(R.layout.zpmpb, 72);
        // activity_main takes 73, the next free number after zpmpb. (73 - 1) / 50 = 1, so its case
        // sits in the bucket 1 switch.
        layoutIds.put(R.layout.activity_main, 73);
        // From here the local numbers are chosen in groups rather than counting on. activity_intro
        // gets 380, and (380 - 1) / 50 = 7 sends it to bucket 7 together with 381 to 384 and 400.
        layoutIds.put(R.layout.activity_intro, 380);
        layoutIds.put(R.layout.splash, 381);
        layoutIds.put(R.layout.activity_delayed_finish, 382);
        // Layout names are used as they stand; the tag string checked for this entry is
        // "layout/layout_7f0c0147_0".
        layoutIds.put(R.layout.layout_7f0c0147, 383);
        layoutIds.put(R.layout.layout_7f0c0134, 384);
        // 251 and 252 give (250) / 50 = 5 and (251) / 50 = 5, so both land in bucket 5, which
        // holds nothing else.
        layoutIds.put(R.layout.activity_multi_pic_trans, 251);
        layoutIds.put(R.layout.multi_pic_page, 252);
        // 170 to 172 divide to 3 after subtracting one (169 / 50 = 3), joining 151 and 160 in
        // bucket 3.
        layoutIds.put(R.layout.activity_translate, 170);
        layoutIds.put(R.layout.activity_slide_out, 171);
        layoutIds.put(R.layout.activity_slide_exit, 172);
        // doc_trans takes 100, the top of bucket 1, because (100 - 1) / 50 = 1; 101 to 103 on the
        // next lines start bucket 2, since (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.doc_trans, 100);
        layoutIds.put(R.layout.activity_placeholder, 101);
        layoutIds.put(R.layout.activity_document_preview, 102);
        layoutIds.put(R.layout.activity_trans_history, 103);
        // 230 and 231 give 229 / 50 = 4 and 230 / 50 = 4, so both are handled in bucket 4 along
        // with 240.
        layoutIds.put(R.layout.activity_feedback, 230);
        layoutIds.put(R.layout.layout_7f0c0034, 231);
        // 110 falls in bucket 2 (109 / 50 = 2), while 400 on the next line falls in bucket 7 (399
        // / 50 = 7); neighbouring puts need not share a bucket.
        layoutIds.put(R.layout.layout_7f0c0107, 110);
        layoutIds.put(R.layout.layout_7f0c0133, 400);
        layoutIds.put(R.layout.layout_7f0c0135, 111);
        // 80 gives 79 / 50 = 1, so activity_message_list is matched in bucket 1 after the run
        // ending at 73.
        layoutIds.put(R.layout.activity_message_list, 80);
        // 90 and 91 also divide to bucket 1 (89 / 50 = 1 and 90 / 50 = 1).
        layoutIds.put(R.layout.user_center, 90);
        layoutIds.put(R.layout.activity_browser, 91);
        // 140 to 142 divide to 2 after subtracting one, so they share bucket 2 with 101 to 150.
        layoutIds.put(R.layout.activity_vip, 140);
        layoutIds.put(R.layout.activity_app_links, 141);
        layoutIds.put(R.layout.activity_privacy_policy, 142);
        // 120 gives 119 / 50 = 2. The order of puts here does not matter to the lookup, only that
        // the number lands in the bucket whose switch has its case.
        layoutIds.put(R.layout.fragment_text_translate, 120);
        // 130 gives 129 / 50 = 2 and is matched in bucket 2.
        layoutIds.put(R.layout.activity_login, 130);
        // 160 gives 159 / 50 = 3 and is matched in bucket 3.
        layoutIds.put(R.layout.fragment_history, 160);
        // 150 and 151 sit on either side of a bucket edge: (150 - 1) / 50 = 2 but (151 - 1) / 50 =
        // 3. So camera is handled in bucket 2 and fullscreen in bucket 3.
        layoutIds.put(R.layout.camera, 150);
        layoutIds.put(R.layout.fullscreen, 151);
        // 240 gives 239 / 50 = 4, so fragment_photo_list is matched in bucket 4 next to 230 and
        // 231.
        layoutIds.put(R.layout.fragment_photo_list, 240);
    }

    /**
     * Lists the other mappers this one relies on for layouts it does not know. Only the base
     * adapters mapper from the androidx data binding library is listed, and a new list is built on
     * each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the one mapper added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single inflated root view. First the R.layout id is turned into a
     * local number. Then the view's tag must match "layout/<name>_0" for that same layout, and the
     * local number picks the constructor. The result is null when the layout is not in layoutIds
     * or its number falls in no bucket. It throws when the tag is missing or names another layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Unknown layout ids come back as 0 from SparseIntArray, and the next check turns that
        // into a null result.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning here happens before the view is touched, so an unknown layout id yields null
        // even if view is null. A known layout id with a null view throws NullPointerException at
        // getTag.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read from the root view passed in. The layout name and index in the tag
        // string are compared with the expected form in each case below.
        Object tag = view.getTag();
        // A root view with no tag cannot be checked against the layout, so the lookup stops with
        // an exception instead of guessing.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Splits local numbers into buckets of fifty: 1–50 is 0, 51–100 is 1, 101–150 is 2, and so
        // on. For example 73 gives 72 / 50 = 1, and 384 gives 383 / 50 = 7. The inner switch then
        // matches the exact number. Every number placed in layoutIds has a case in the bucket its
        // division selects.
        switch ((localizedLayoutId - 1) / 50) {
            // Bucket 0 holds local numbers 1 to 50, the run of short layout names in key order.
            case 0:
                switch (localizedLayoutId) {
                    // Every case follows one rule: the tag must equal the exact "layout/<name>_0"
                    // string, or IllegalArgumentException is thrown with the received tag. Because
                    // equals is called on the constant, a tag of another type simply fails the
                    // match, and its toString appears in the message.
                    case 1:
                        if ("layout/aohmj_0".equals(tag)) {
                            return new OaidCallback(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for aohmj is invalid. Received: " + tag);
                    case 2:
                        if ("layout/arkjh_0".equals(tag)) {
                            return new ArkjhBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for arkjh is invalid. Received: " + tag);
                    case 3:
                        if ("layout/azrlp_0".equals(tag)) {
                            return new HistoryAdapter(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for azrlp is invalid. Received: " + tag);
                    case 4:
                        if ("layout/bjwh_0".equals(tag)) {
                            return new FragmentSimpleBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for bjwh is invalid. Received: " + tag);
                    case 5:
                        if ("layout/bvfgt_0".equals(tag)) {
                            return new BvfgtBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for bvfgt is invalid. Received: " + tag);
                    case 6:
                        if ("layout/cgmq_0".equals(tag)) {
                            return new CgmqBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for cgmq is invalid. Received: " + tag);
                    case 7:
                        if ("layout/cjiip_0".equals(tag)) {
                            return new CjiipBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for cjiip is invalid. Received: " + tag);
                    // davug is one of two layouts whose binding is built from a view array. Here
                    // the single root view is wrapped in a one-element array, and the multi-view
                    // overload passes the caller's array instead.
                    case 8:
                        if ("layout/davug_0".equals(tag)) {
                            // Argument order is component first, then views, unlike most
                            // constructors in this switch.
                            return new DavugBinding(dataBindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for davug is invalid. Received: " + tag);
                    case 9:
                        if ("layout/dihwl_0".equals(tag)) {
                            return new DihwlBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dihwl is invalid. Received: " + tag);
                    case 10:
                        if ("layout/dpsym_0".equals(tag)) {
                            return new DpsymBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dpsym is invalid. Received: " + tag);
                    case 11:
                        if ("layout/dtdoz_0".equals(tag)) {
                            return new DtdozBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dtdoz is invalid. Received: " + tag);
                    case 12:
                        if ("layout/dxsys_0".equals(tag)) {
                            return new SessionTracker(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dxsys is invalid. Received: " + tag);
                    case 13:
                        if ("layout/eezqq_0".equals(tag)) {
                            return new EezqqBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for eezqq is invalid. Received: " + tag);
                    case 14:
                        if ("layout/ehfwt_0".equals(tag)) {
                            return new EhfwtBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for ehfwt is invalid. Received: " + tag);
                    case 15:
                        if ("layout/eosfr_0".equals(tag)) {
                            return new EosfrBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for eosfr is invalid. Received: " + tag);
                    case 16:
                        if ("layout/epwzl_0".equals(tag)) {
                            return new EpwzlBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for epwzl is invalid. Received: " + tag);
                    case 17:
                        if ("layout/fchmi_0".equals(tag)) {
                            return new FchmiBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fchmi is invalid. Received: " + tag);
                    // fzcsn is the other array-built binding. The single view is wrapped the same
                    // way as for davug, local number 8.
                    case 18:
                        if ("layout/fzcsn_0".equals(tag)) {
                            return new FzcsnBinding(dataBindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for fzcsn is invalid. Received: " + tag);
                    case 19:
                        if ("layout/gjbqc_0".equals(tag)) {
                            return new GjbqcBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for gjbqc is invalid. Received: " + tag);
                    case 20:
                        if ("layout/grgws_0".equals(tag)) {
                            return new GrgwsBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for grgws is invalid. Received: " + tag);
                    case 21:
                        if ("layout/icxpq_0".equals(tag)) {
                            return new IcxpqBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for icxpq is invalid. Received: " + tag);
                    case 22:
                        if ("layout/iqhsb_0".equals(tag)) {
                            return new IqhsbBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for iqhsb is invalid. Received: " + tag);
                    case 23:
                        if ("layout/jrvag_0".equals(tag)) {
                            return new JrvagBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for jrvag is invalid. Received: " + tag);
                    case 24:
                        if ("layout/kcgpf_0".equals(tag)) {
                            return new KcgpfBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for kcgpf is invalid. Received: " + tag);
                    case 25:
                        if ("layout/kemaa_0".equals(tag)) {
                            return new KemaaBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for kemaa is invalid. Received: " + tag);
                    case 26:
                        if ("layout/krcnw_0".equals(tag)) {
                            return new KrcnwBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for krcnw is invalid. Received: " + tag);
                    case 27:
                        if ("layout/kwsla_0".equals(tag)) {
                            return new KwslaBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for kwsla is invalid. Received: " + tag);
                    case 28:
                        if ("layout/lhnap_0".equals(tag)) {
                            return new LhnapBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for lhnap is invalid. Received: " + tag);
                    case 29:
                        if ("layout/mqhdc_0".equals(tag)) {
                            return new MqhdcBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for mqhdc is invalid. Received: " + tag);
                    case 30:
                        if ("layout/npwwc_0".equals(tag)) {
                            return new NpwwcBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for npwwc is invalid. Received: " + tag);
                    case 31:
                        if ("layout/obgnu_0".equals(tag)) {
                            return new ObgnuBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for obgnu is invalid. Received: " + tag);
                    case 32:
                        if ("layout/odhca_0".equals(tag)) {
                            return new OdhcaBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for odhca is invalid. Received: " + tag);
                    case 33:
                        if ("layout/olfrj_0".equals(tag)) {
                            return new OlfrjBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for olfrj is invalid. Received: " + tag);
                    case 34:
                        if ("layout/oojkz_0".equals(tag)) {
                            return new OojkzBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for oojkz is invalid. Received: " + tag);
                    case 35:
                        if ("layout/patcr_0".equals(tag)) {
                            return new PatcrBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for patcr is invalid. Received: " + tag);
                    case 36:
                        if ("layout/pcggl_0".equals(tag)) {
                            return new PcgglBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for pcggl is invalid. Received: " + tag);
                    case 37:
                        if ("layout/pctyo_0".equals(tag)) {
                            return new PctyoBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for pctyo is invalid. Received: " + tag);
                    case 38:
                        if ("layout/pgqft_0".equals(tag)) {
                            return new PgqftBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for pgqft is invalid. Received: " + tag);
                    case 39:
                        if ("layout/poosn_0".equals(tag)) {
                            return new PoosnBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for poosn is invalid. Received: " + tag);
                    case 40:
                        if ("layout/pylfo_0".equals(tag)) {
                            return new PylfoBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for pylfo is invalid. Received: " + tag);
                    case 41:
                        if ("layout/qbqmh_0".equals(tag)) {
                            return new QbqmhBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for qbqmh is invalid. Received: " + tag);
                    case 42:
                        if ("layout/qevtv_0".equals(tag)) {
                            return new QevtvBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for qevtv is invalid. Received: " + tag);
                    case 43:
                        if ("layout/qjecd_0".equals(tag)) {
                            return new QjecdBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for qjecd is invalid. Received: " + tag);
                    case 44:
                        if ("layout/qpljg_0".equals(tag)) {
                            return new QpljgBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for qpljg is invalid. Received: " + tag);
                    case 45:
                        if ("layout/razki_0".equals(tag)) {
                            return new RazkiBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for razki is invalid. Received: " + tag);
                    case 46:
                        if ("layout/rnqgb_0".equals(tag)) {
                            return new RnqgbBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for rnqgb is invalid. Received: " + tag);
                    case 47:
                        if ("layout/rrtit_0".equals(tag)) {
                            return new RrtitBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for rrtit is invalid. Received: " + tag);
                    case 48:
                        if ("layout/rtkcs_0".equals(tag)) {
                            return new RtkcsBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for rtkcs is invalid. Received: " + tag);
                    case 49:
                        if ("layout/sdcij_0".equals(tag)) {
                            return new SdcijBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for sdcij is invalid. Received: " + tag);
                    case 50:
                        if ("layout/sexpi_0".equals(tag)) {
                            return new SexpiBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for sexpi is invalid. Received: " + tag);
                }
            // Bucket 1 covers local numbers 51 to 100. The inner switches have no break, so every
            // case must end by returning or throwing. A number added to layoutIds without a case
            // in its own bucket would carry on into the next bucket's switch and, at the end,
            // return null.
            case 1:
                switch (localizedLayoutId) {
                    case 51:
                        if ("layout/szxjc_0".equals(tag)) {
                            return new SzxjcBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for szxjc is invalid. Received: " + tag);
                    case 52:
                        if ("layout/thfma_0".equals(tag)) {
                            return new ThfmaBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for thfma is invalid. Received: " + tag);
                    case 53:
                        if ("layout/tiqpg_0".equals(tag)) {
                            return new TiqpgBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for tiqpg is invalid. Received: " + tag);
                    case 54:
                        if ("layout/tlfxn_0".equals(tag)) {
                            return new TlfxnBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for tlfxn is invalid. Received: " + tag);
                    case 55:
                        if ("layout/vfmuq_0".equals(tag)) {
                            return new VfmuqBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for vfmuq is invalid. Received: " + tag);
                    case 56:
                        if ("layout/vloxo_0".equals(tag)) {
                            return new VloxoBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for vloxo is invalid. Received: " + tag);
                    case 57:
                        if ("layout/vsemm_0".equals(tag)) {
                            return new VsemmBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for vsemm is invalid. Received: " + tag);
                    case 58:
                        if ("layout/waaq_0".equals(tag)) {
                            return new WaaqBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for waaq is invalid. Received: " + tag);
                    case 59:
                        if ("layout/watzm_0".equals(tag)) {
                            return new WatzmBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for watzm is invalid. Received: " + tag);
                    case 60:
                        if ("layout/wfhtn_0".equals(tag)) {
                            return new WfhtnBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for wfhtn is invalid. Received: " + tag);
                    case 61:
                        if ("layout/wltbv_0".equals(tag)) {
                            return new WltbvBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for wltbv is invalid. Received: " + tag);
                    case 62:
                        if ("layout/wtetj_0".equals(tag)) {
                            return new WtetjBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for wtetj is invalid. Received: " + tag);
                    case 63:
                        if ("layout/xkgfo_0".equals(tag)) {
                            return new XkgfoBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for xkgfo is invalid. Received: " + tag);
                    case 64:
                        if ("layout/xnhph_0".equals(tag)) {
                            return new XnhphBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for xnhph is invalid. Received: " + tag);
                    case 65:
                        if ("layout/xrdez_0".equals(tag)) {
                            return new XrdezBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for xrdez is invalid. Received: " + tag);
                    case 66:
                        if ("layout/yfhyf_0".equals(tag)) {
                            return new YfhyfBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for yfhyf is invalid. Received: " + tag);
                    case 67:
                        if ("layout/ygtld_0".equals(tag)) {
                            return new YgtldBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for ygtld is invalid. Received: " + tag);
                    case 68:
                        if ("layout/ypbew_0".equals(tag)) {
                            return new YpbewBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for ypbew is invalid. Received: " + tag);
                    case 69:
                        if ("layout/ywqg_0".equals(tag)) {
                            return new YwqgBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for ywqg is invalid. Received: " + tag);
                    case 70:
                        if ("layout/zjwra_0".equals(tag)) {
                            return new ZjwraBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for zjwra is invalid. Received: " + tag);
                    case 71:
                        if ("layout/zkdcz_0".equals(tag)) {
                            return new ZkdczBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for zkdcz is invalid. Received: " + tag);
                    case 72:
                        if ("layout/zpmpb_0".equals(tag)) {
                            return new ZpmpbBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for zpmpb is invalid. Received: " + tag);
                    // activity_main, local number 73, is the only entry of the first run that
                    // lands past 72; its tag must be "layout/activity_main_0".
                    case 73:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    // Local number 80 is matched here; the class built is ScreenMainBinding,
                    // whatever its name suggests about the layout.
                    case 80:
                        if ("layout/activity_message_list_0".equals(tag)) {
                            return new ScreenMainBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
                    case 90:
                        if ("layout/user_center_0".equals(tag)) {
                            return new UserCenterBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for user_center is invalid. Received: " + tag);
                    case 91:
                        if ("layout/activity_browser_0".equals(tag)) {
                            return new ActivityBrowserBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
                    // 100 is the last number bucket 1 can hold, since (100 - 1) / 50 = 1; 101
                    // would already belong to bucket 2.
                    case 100:
                        if ("layout/doc_trans_0".equals(tag)) {
                            return new ItemLayoutBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for doc_trans is invalid. Received: " + tag);
                }
            // Bucket 2 covers local numbers 101 to 150. The cases inside need not be sorted, as a
            // switch matches by value.
            case 2:
                switch (localizedLayoutId) {
                    case 101:
                        if ("layout/activity_placeholder_0".equals(tag)) {
                            return new ActivityPlaceholderBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_placeholder is invalid. Received: " + tag);
                    case 102:
                        if ("layout/activity_document_preview_0".equals(tag)) {
                            return new ActivityDocumentPreviewBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
                    case 103:
                        if ("layout/activity_trans_history_0".equals(tag)) {
                            return new ActivityTransHistoryBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_trans_history is invalid. Received: " + tag);
                    // Local number 110 pairs the layout named layout_7f0c0107 with
                    // FragmentSimulVoiceBinding.
                    case 110:
                        if ("layout/layout_7f0c0107_0".equals(tag)) {
                            return new FragmentSimulVoiceBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0107 is invalid. Received: " + tag);
                    // Local number 111 pairs layout_7f0c0135 with SearchBindingImpl.
                    case 111:
                        if ("layout/layout_7f0c0135_0".equals(tag)) {
                            return new SearchBindingImpl(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0135 is invalid. Received: " + tag);
                    // Bindings from other packages in this bucket are written with their package
                    // prefix, as they are not among the imports.
                    case 140:
                        if ("layout/activity_vip_0".equals(tag)) {
                            return new GARBENO.VipViewHolder(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                    case 141:
                        if ("layout/activity_app_links_0".equals(tag)) {
                            return new databinding.ActivityAppLinksBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_app_links is invalid. Received: " + tag);
                    case 142:
                        if ("layout/activity_privacy_policy_0".equals(tag)) {
                            return new databinding.PrivacyPolicyBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                    // 120 appears after 140 to 142 here, but switch order does not affect which
                    // case runs.
                    case 120:
                        if ("layout/fragment_text_translate_0".equals(tag)) {
                            return new FragmentTextTranslateBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
                    // Local number 130 builds the binding for activity_login.
                    case 130:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new GARBENO.TwoImageBindingImpl(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    // 150 is the highest number bucket 2 accepts; its neighbour 151 is handled in
                    // bucket 3 below.
                    case 150:
                        if ("layout/camera_0".equals(tag)) {
                            return new SectionWithIncludeBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for camera is invalid. Received: " + tag);
                }
            // Bucket 3 covers local numbers 151 to 200, of which 151, 160 and 170 to 172 are in
            // use.
            case 3:
                switch (localizedLayoutId) {
                    // fullscreen at 151 is the lowest value bucket 3 can hold, because (151 - 1) /
                    // 50 = 3.
                    case 151:
                        if ("layout/fullscreen_0".equals(tag)) {
                            return new FullscreenBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fullscreen is invalid. Received: " + tag);
                    case 170:
                        if ("layout/activity_translate_0".equals(tag)) {
                            return new databinding.ItemRowContentBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
                    case 171:
                        if ("layout/activity_slide_out_0".equals(tag)) {
                            return new databinding.LottieBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_slide_out is invalid. Received: " + tag);
                    case 172:
                        if ("layout/activity_slide_exit_0".equals(tag)) {
                            return new databinding.ActivitySlideExitBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_slide_exit is invalid. Received: " + tag);
                    // 160 is matched in this bucket even though it is listed after 172.
                    case 160:
                        if ("layout/fragment_history_0".equals(tag)) {
                            return new databinding.ListBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
            // Bucket 4 covers local numbers 201 to 250, of which 230, 231 and 240 are in use.
            case 4:
                switch (localizedLayoutId) {
                    case 230:
                        if ("layout/activity_feedback_0".equals(tag)) {
                            return new databinding.ActivityFeedbackBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                    case 231:
                        if ("layout/layout_7f0c0034_0".equals(tag)) {
                            // This constructor takes the component first and the single view
                            // second, the reverse of most cases here.
                            return new GARBENO.ThreeTextBaseBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0034 is invalid. Received: " + tag);
                    // 240 gives (240 - 1) / 50 = 4, so fragment_photo_list is matched in this
                    // bucket.
                    case 240:
                        if ("layout/fragment_photo_list_0".equals(tag)) {
                            return new databinding.PhotoListBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_list is invalid. Received: " + tag);
                }
            // Bucket 5 covers local numbers 251 to 300 and holds only the two multi_pic entries.
            case 5:
                switch (localizedLayoutId) {
                    case 251:
                        if ("layout/activity_multi_pic_trans_0".equals(tag)) {
                            return new databinding.ActivityMultiPicTransBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_multi_pic_trans is invalid. Received: " + tag);
                    case 252:
                        if ("layout/multi_pic_page_0".equals(tag)) {
                            return new GARBENO.ControlsBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for multi_pic_page is invalid. Received: " + tag);
                }
            // There is no case 6 because no local number falls between 301 and 350. Bucket 7
            // covers 351 to 400 and holds 380 to 384 and 400.
            case 7:
                switch (localizedLayoutId) {
                    case 380:
                        if ("layout/activity_intro_0".equals(tag)) {
                            return new databinding.ActivityIntroBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                    case 381:
                        if ("layout/splash_0".equals(tag)) {
                            return new binding.SplashBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
                    case 382:
                        if ("layout/activity_delayed_finish_0".equals(tag)) {
                            return new databinding.ActivityDelayedFinishBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_delayed_finish is invalid. Received: " + tag);
                    case 383:
                        if ("layout/layout_7f0c0147_0".equals(tag)) {
                            return new databinding.DialogOptionBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0147 is invalid. Received: " + tag);
                    case 384:
                        if ("layout/layout_7f0c0134_0".equals(tag)) {
                            return new databinding.DialogCallConfirmBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0134 is invalid. Received: " + tag);
                    // 400 is the top of bucket 7, since (400 - 1) / 50 = 7; 401 would divide to 8
                    // and reach the default.
                    case 400:
                        if ("layout/layout_7f0c0133_0".equals(tag)) {
                            return new FragmentVoiceTranslateBinding(view, dataBindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for layout_7f0c0133 is invalid. Received: " + tag);
                }
            // Any bucket without a case, and anything that runs past the last inner switch,
            // returns null. For numbers in layoutIds this default is never reached, because each
            // has its case.
            default:
                return null;
        }
    }

    /**
     * Builds a binding from several root views. It serves only local numbers 8 (davug) and 18
     * (fzcsn), whose bindings take a view array; every other layout yields null here even when
     * known and tagged.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Assigned inside the condition below, so it holds a value only on the branch where the
        // whole condition passed.
        int localizedLayoutId;
        // The checks run left to right and stop early. A null or empty array returns null before
        // layoutIds is read. A layout id missing from layoutIds reads as 0 and fails the > 0 test.
        if (views != null && views.length != 0 && (localizedLayoutId = layoutIds.get(layoutId)) > 0) {
            // Only the first view's tag is checked; the other views in the array are passed to the
            // constructor without their tags being read. A null first element would throw
            // NullPointerException here.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 8) {
                if ("layout/davug_0".equals(tag)) {
                    return new DavugBinding(dataBindingComponent, views);
                }
                throw new IllegalArgumentException("The tag for davug is invalid. Received: " + tag);
            } else if (localizedLayoutId != 18) {
                return null;
            } else {
                // Local number 18 must carry the fzcsn tag before FzcsnBinding is built from the
                // full array.
                if ("layout/fzcsn_0".equals(tag)) {
                    return new FzcsnBinding(dataBindingComponent, views);
                }
                throw new IllegalArgumentException("The tag for fzcsn is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    /**
     * Turns a tag string such as "layout/activity_main_0" back into its R.layout id through
     * LayoutIdMap. The result is the resource id, not the local number; passing it to
     * getDataBinder then maps it to 73 through layoutIds.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null string is checked first so the map is never queried with null. Unknown strings
        // also give 0, the same result as null.
        if (str == null || (num = LayoutIdMap.layoutTagIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Names a binding variable id for the runtime. Only id 0 is known, and any other id returns
     * null, the SparseArray default for a missing key.
     */
    @Override
    public final String convertBrIdToString(int i) {
        return BrIdMap.brIdNames.get(i);
    }

    /**
     * Holds the reverse table from tag strings to R.layout ids. Its keys are the same
     * "layout/<name>_0" strings that getDataBinder compares against, so both must change together
     * when a layout is added or renamed.
     */
    public static final class LayoutIdMap {
        /**
         * The 72 is only an initial capacity; HashMap resizes as more layouts are put in.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(72);

        static {
            // Each key ends in _0, the same suffix the tag checks in getDataBinder require, and
            // each value is the R.layout id also used as a key in layoutIds.
            layoutTagIds.put("layout/aohmj_0", R.layout.aohmj);
            layoutTagIds.put("layout/arkjh_0", R.layout.arkjh);
            layoutTagIds.put("layout/azrlp_0", R.layout.azrlp);
            layoutTagIds.put("layout/bjwh_0", R.layout.bjwh);
            layoutTagIds.put("layout/bvfgt_0", R.layout.bvfgt);
            layoutTagIds.put("layout/cgmq_0", R.layout.cgmq);
            layoutTagIds.put("layout/cjiip_0", R.layout.cjiip);
            layoutTagIds.put("layout/davug_0", R.layout.davug);
            layoutTagIds.put("layout/dihwl_0", R.layout.dihwl);
            layoutTagIds.put("layout/dpsym_0", R.layout.dpsym);
            layoutTagIds.put("layout/dtdoz_0", R.layout.dtdoz);
            layoutTagIds.put("layout/dxsys_0", R.layout.dxsys);
            layoutTagIds.put("layout/eezqq_0", R.layout.eezqq);
            layoutTagIds.put("layout/ehfwt_0", R.layout.ehfwt);
            layoutTagIds.put("layout/eosfr_0", R.layout.eosfr);
            layoutTagIds.put("layout/epwzl_0", R.layout.epwzl);
            layoutTagIds.put("layout/fchmi_0", R.layout.fchmi);
            layoutTagIds.put("layout/fzcsn_0", R.layout.fzcsn);
            layoutTagIds.put("layout/gjbqc_0", R.layout.gjbqc);
            layoutTagIds.put("layout/grgws_0", R.layout.grgws);
            layoutTagIds.put("layout/icxpq_0", R.layout.icxpq);
            layoutTagIds.put("layout/iqhsb_0", R.layout.iqhsb);
            layoutTagIds.put("layout/jrvag_0", R.layout.jrvag);
            layoutTagIds.put("layout/kcgpf_0", R.layout.kcgpf);
            layoutTagIds.put("layout/kemaa_0", R.layout.kemaa);
            layoutTagIds.put("layout/krcnw_0", R.layout.krcnw);
            layoutTagIds.put("layout/kwsla_0", R.layout.kwsla);
            layoutTagIds.put("layout/lhnap_0", R.layout.lhnap);
            layoutTagIds.put("layout/mqhdc_0", R.layout.mqhdc);
            layoutTagIds.put("layout/npwwc_0", R.layout.npwwc);
            layoutTagIds.put("layout/obgnu_0", R.layout.obgnu);
            layoutTagIds.put("layout/odhca_0", R.layout.odhca);
            layoutTagIds.put("layout/olfrj_0", R.layout.olfrj);
            layoutTagIds.put("layout/oojkz_0", R.layout.oojkz);
            layoutTagIds.put("layout/patcr_0", R.layout.patcr);
            layoutTagIds.put("layout/pcggl_0", R.layout.pcggl);
            layoutTagIds.put("layout/pctyo_0", R.layout.pctyo);
            layoutTagIds.put("layout/pgqft_0", R.layout.pgqft);
            layoutTagIds.put("layout/poosn_0", R.layout.poosn);
            layoutTagIds.put("layout/pylfo_0", R.layout.pylfo);
            layoutTagIds.put("layout/qbqmh_0", R.layout.qbqmh);
            layoutTagIds.put("layout/qevtv_0", R.layout.qevtv);
            layoutTagIds.put("layout/qjecd_0", R.layout.qjecd);
            layoutTagIds.put("layout/qpljg_0", R.layout.qpljg);
            layoutTagIds.put("layout/razki_0", R.layout.razki);
            layoutTagIds.put("layout/rnqgb_0", R.layout.rnqgb);
            layoutTagIds.put("layout/rrtit_0", R.layout.rrtit);
            layoutTagIds.put("layout/rtkcs_0", R.layout.rtkcs);
            layoutTagIds.put("layout/sdcij_0", R.layout.sdcij);
            layoutTagIds.put("layout/sexpi_0", R.layout.sexpi);
            layoutTagIds.put("layout/szxjc_0", R.layout.szxjc);
            layoutTagIds.put("layout/thfma_0", R.layout.thfma);
            layoutTagIds.put("layout/tiqpg_0", R.layout.tiqpg);
            layoutTagIds.put("layout/tlfxn_0", R.layout.tlfxn);
            layoutTagIds.put("layout/vfmuq_0", R.layout.vfmuq);
            layoutTagIds.put("layout/vloxo_0", R.layout.vloxo);
            layoutTagIds.put("layout/vsemm_0", R.layout.vsemm);
            layoutTagIds.put("layout/waaq_0", R.layout.waaq);
            layoutTagIds.put("layout/watzm_0", R.layout.watzm);
            layoutTagIds.put("layout/wfhtn_0", R.layout.wfhtn);
            layoutTagIds.put("layout/wltbv_0", R.layout.wltbv);
            layoutTagIds.put("layout/wtetj_0", R.layout.wtetj);
            layoutTagIds.put("layout/xkgfo_0", R.layout.xkgfo);
            layoutTagIds.put("layout/xnhph_0", R.layout.xnhph);
            layoutTagIds.put("layout/xrdez_0", R.layout.xrdez);
            layoutTagIds.put("layout/yfhyf_0", R.layout.yfhyf);
            layoutTagIds.put("layout/ygtld_0", R.layout.ygtld);
            layoutTagIds.put("layout/ypbew_0", R.layout.ypbew);
            layoutTagIds.put("layout/ywqg_0", R.layout.ywqg);
            layoutTagIds.put("layout/zjwra_0", R.layout.zjwra);
            layoutTagIds.put("layout/zkdcz_0", R.layout.zkdcz);
            layoutTagIds.put("layout/zpmpb_0", R.layout.zpmpb);
            // From here on the entries cover the named layouts placed in the grouped local
            // numbers; the keys' order has no effect on lookups in a HashMap.
            layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutTagIds.put("layout/activity_intro_0", R.layout.activity_intro);
            layoutTagIds.put("layout/splash_0", R.layout.splash);
            layoutTagIds.put("layout/activity_delayed_finish_0", R.layout.activity_delayed_finish);
            // Layout names are kept as they stand in the key, so the key is the tag string
            // expected for layout_7f0c0147.
            layoutTagIds.put("layout/layout_7f0c0147_0", R.layout.layout_7f0c0147);
            layoutTagIds.put("layout/layout_7f0c0134_0", R.layout.layout_7f0c0134);
            layoutTagIds.put("layout/activity_multi_pic_trans_0", R.layout.activity_multi_pic_trans);
            layoutTagIds.put("layout/multi_pic_page_0", R.layout.multi_pic_page);
            layoutTagIds.put("layout/activity_translate_0", R.layout.activity_translate);
            layoutTagIds.put("layout/activity_slide_out_0", R.layout.activity_slide_out);
            layoutTagIds.put("layout/activity_slide_exit_0", R.layout.activity_slide_exit);
            layoutTagIds.put("layout/doc_trans_0", R.layout.doc_trans);
            layoutTagIds.put("layout/activity_placeholder_0", R.layout.activity_placeholder);
            layoutTagIds.put("layout/activity_document_preview_0", R.layout.activity_document_preview);
            layoutTagIds.put("layout/activity_trans_history_0", R.layout.activity_trans_history);
            layoutTagIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutTagIds.put("layout/layout_7f0c0034_0", R.layout.layout_7f0c0034);
            layoutTagIds.put("layout/layout_7f0c0107_0", R.layout.layout_7f0c0107);
            layoutTagIds.put("layout/layout_7f0c0133_0", R.layout.layout_7f0c0133);
            layoutTagIds.put("layout/layout_7f0c0135_0", R.layout.layout_7f0c0135);
            layoutTagIds.put("layout/activity_message_list_0", R.layout.activity_message_list);
            layoutTagIds.put("layout/user_center_0", R.layout.user_center);
            layoutTagIds.put("layout/activity_browser_0", R.layout.activity_browser);
            layoutTagIds.put("layout/activity_vip_0", R.layout.activity_vip);
            layoutTagIds.put("layout/activity_app_links_0", R.layout.activity_app_links);
            layoutTagIds.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            layoutTagIds.put("layout/fragment_text_translate_0", R.layout.fragment_text_translate);
            layoutTagIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutTagIds.put("layout/fragment_history_0", R.layout.fragment_history);
            layoutTagIds.put("layout/camera_0", R.layout.camera);
            layoutTagIds.put("layout/fullscreen_0", R.layout.fullscreen);
            layoutTagIds.put("layout/fragment_photo_list_0", R.layout.fragment_photo_list);
        }
    }

    /**
     * Holds the names for binding variable ids that convertBrIdToString returns.
     */
    public static final class BrIdMap {
        /**
         * Sized for the single entry put in the static block below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Id 0 is named "_all"; no other id is registered, so every other id has no name.
            brIdNames.put(0, "_all");
        }
    }
}
