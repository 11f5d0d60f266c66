/*
 * Uploads a batch of stored behavior events. It reads events from the behavior_event table and
 * turns each into a map of its id and attributes merged with a fresh set of device, app and login
 * fields. It posts them as one JSON array and hands the row ids to BehaviorUploadCallback, which
 * deletes them on success. The uploading flag keeps a second batch from starting while one is in
 * flight.
 */
package report;

import SYLENIX.OaidHelper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public final class BehaviorUploadTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // An upload already in flight makes this run a no-op; the callback clears the flag when
        // that upload finishes.
        if (BehaviorUploader.uploading) {
            boolean started = Analytics.started;
            return;
        }
        Context ctx = Analytics.application;
        ReportDatabase db = ReportDatabase.getInstance(ctx);
        ArrayList<ReportEvent> events = db.queryEvents("behavior_event", "5");
        if (events.isEmpty()) {
            return;
        }
        ArrayList eventIds = new ArrayList();
        ArrayList eventArray = new ArrayList();
        for (ReportEvent bean : events) {
            // Device fields are rebuilt for each event, so every entry gets its own ts; putAll
            // then adds them beside eventId and attributes, whose keys none of them collide with.
            Map eventData = new HashMap();
            eventData.put("eventId", bean.key);
            if (bean.extra != null) {
                eventData.put("attributes", bean.extra);
            }
            Map deviceParams = new HashMap();
            DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
            deviceParams.put("w", String.valueOf(displayMetrics.widthPixels));
            deviceParams.put("h", String.valueOf(displayMetrics.heightPixels));
            deviceParams.put("model", Build.MODEL);
            deviceParams.put("manu", Build.MANUFACTURER);
            deviceParams.put("brand", Build.BRAND);
            deviceParams.put("sysv", String.valueOf(Build.VERSION.SDK_INT));
            deviceParams.put("locale", Locale.getDefault().getCountry());
            deviceParams.put("opcode", Analytics.getDeviceInfo().getOperatorCode());
            deviceParams.put("net", String.valueOf(DeviceUtils.getNetworkType(ctx)));
            deviceParams.put("sdkna", "4.0.7");
            deviceParams.put("appv", OaidHelper.getVersionCode(ctx));
            deviceParams.put("appvn", OaidHelper.getVersionName(ctx));
            deviceParams.put("app", ctx.getPackageName());
            deviceParams.put("anid", Analytics.getDeviceInfo().getAndroidId());
            deviceParams.put("oaid", Analytics.oaid);
            // Encoded identifiers are cached in UrlBuilder statics, so encode runs once per
            // process for each non-empty result.
            if (TextUtils.isEmpty(UrlBuilder.androidIdCode)) {
                UrlBuilder.androidIdCode = OaidHelper.encode(Analytics.getDeviceInfo().getAndroidId());
            }
            deviceParams.put("a_code", UrlBuilder.androidIdCode);
            String oaid = Analytics.oaid;
            String oaidCode;
            // Without an OAID, o_code is sent as "" and the cached code is left untouched.
            if (TextUtils.isEmpty(oaid)) {
                oaidCode = "";
            } else {
                if (TextUtils.isEmpty(UrlBuilder.oaidCode)) {
                    UrlBuilder.oaidCode = OaidHelper.encode(oaid);
                }
                oaidCode = UrlBuilder.oaidCode;
            }
            deviceParams.put("o_code", oaidCode);
            LoginInfo loginInfo = Analytics.loginInfo;
            // token and tk both carry the login token, or "" when there is no login info.
            deviceParams.put("token", loginInfo != null ? loginInfo.token : "");
            LoginInfo currentLogin = Analytics.loginInfo;
            deviceParams.put("tk", currentLogin != null ? currentLogin.token : "");
            deviceParams.put("plat", "a");
            deviceParams.put("channel", DeviceUtils.getChannel(ctx));
            deviceParams.put("ts", String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(null)) {
                deviceParams.put("userId", null);
            }
            String jChannel = Analytics.getJChannel();
            if (!TextUtils.isEmpty(jChannel)) {
                deviceParams.put("jchannel", jChannel);
            }
            eventData.putAll(deviceParams);
            eventArray.add(eventData);
            // Row ids are kept in the same order as the array, so the callback deletes exactly the
            // uploaded events.
            eventIds.add(Long.valueOf(bean.rowId));
        }
        HttpRequest request = new HttpRequest("https://collector.example/", new JSONArray(eventArray), new BehaviorUploadCallback(eventIds));
        // The flag is set before start, so a task posted meanwhile returns at the guard above.
        BehaviorUploader.uploading = true;
        request.start();
    }
}
