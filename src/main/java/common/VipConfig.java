/*
 * Declares three fixed lists of integer ids, filled once at class initialization: four icon ids,
 * six feature beans built from two ids each, and four goods beans built from three ids each.
 */
package common;

import com.renravex.translator.domain.model.UerGoodBean;
import com.renravex.translator.domain.model.VipFeatureBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VipConfig {
    // Resource ids of the icons
    public static final List<Integer> iconResIds;

    /**
     * Six entries, each a VipFeatureBean built from two integer ids, kept in the order written.
     */
    public static final List<VipFeatureBean> vipFeatures;

    /**
     * Four entries, each a UerGoodBean built from three integer ids, kept in the order written.
     */
    public static final List<UerGoodBean> goods;

    static {
        // mutableListOf returns a modifiable ArrayList, so final fixes only the reference; callers
        // can still add, remove or reorder entries, and every reader sees the change.
        iconResIds = CollectionsKt.mutableListOf(
                2131165982, 2131165863, 2131165956, 2131165480
        );

        // Readers iterating this list see the features in exactly the order written here.
        vipFeatures = CollectionsKt.mutableListOf(
                new VipFeatureBean(2131165777, 2131820765),
                new VipFeatureBean(2131165645, 2131821300),
                new VipFeatureBean(2131165980, 2131821624),
                new VipFeatureBean(2131165476, 2131821640),
                new VipFeatureBean(2131165840, 2131821302),
                new VipFeatureBean(2131165984, 2131821619)
        );

        goods = CollectionsKt.mutableListOf(
                new UerGoodBean(2131165283, 2131820835, 2131820845),
                new UerGoodBean(2131165444, 2131821660, 2131821601),
                new UerGoodBean(2131165861, 2131821237, 2131821289),
                new UerGoodBean(2131165930, 2131820678, 2131820785)
        );
    }
}
