/*
 * Builds and sends one upload batch from report_event. It reads up to 20 rows and turns each into
 * a key/ts map, adding ext, jchannel, and ad show and click counters from Prefs when present. It
 * posts them as a JSON array to the /adtrack endpoint. The row ids go to UploadResponseListener,
 * which deletes them on success and schedules the next batch, so a backlog drains 20 rows at a
 * time.
 */
package report;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // Returns while a batch is in flight; the response listener reposts work when that batch
        // finishes.
        if (ReportQueue.uploading) {
            boolean started = ReportSdk.started;
            return;
        }
        // The row ids collected below must stay paired with the entries in eventList so that only
        // sent rows are deleted.
        ArrayList<ReportEvent> queryEvents = ReportDatabase.getInstance(ReportSdk.application).queryEvents("report_event", "20");
        if (queryEvents.isEmpty()) {
            return;
        }
        Application application = ReportSdk.application;
        StringBuilder builder = new StringBuilder();
        ReportConfig config = ReportSdk.config;
        String host;
        if (config != null) {
            host = config.host;
        } else {
            host = null;
        }
        // Falls back to the built-in host when the config is missing or its host is empty.
        String url = UrlBuilder.build(application,
                builder.append(TextUtils.isEmpty(host) ? "https://report-api.example" : host).append("/adtrack").toString());
        ArrayList eventIdList = new ArrayList();
        ArrayList eventList = new ArrayList();
        for (ReportEvent event : queryEvents) {
            Map hashMap = new HashMap();
            hashMap.put("key", event.key);
            hashMap.put("ts", Long.valueOf(event.timestamp));
            Map map = event.extra;
            if (map != null) {
                hashMap.put("ext", map);
            }
            // The session id is attached at upload time, not when the event was recorded.
            if (!TextUtils.isEmpty(ReportSdk.getSessionId())) {
                hashMap.put("jchannel", ReportSdk.getSessionId());
            }
            int clickCount = 0;
            // Counters are read from Prefs for each event, so every event carries their values at
            // upload time.
            String showCounters = Prefs.get().getString("key_ad_show_counter_map", null);
            HashMap countData;
            // Expects JSON shaped as {adKey:{slotKey:count}}. A non-object entry becomes an empty
            // slot map, non-numeric counts become 0 through optInt, and unparsable JSON drops the
            // counters entirely.
            if (!TextUtils.isEmpty(showCounters)) {
                try {
                    JSONObject counters = new JSONObject(showCounters);
                    countData = new HashMap();
                    Iterator<String> keys = counters.keys();
                    while (keys.hasNext()) {
                        String adKey = keys.next();
                        HashMap slotCounts = new HashMap();
                        JSONObject slot = counters.optJSONObject(adKey);
                        if (slot != null) {
                            Iterator<String> slotKeys = slot.keys();
                            while (slotKeys.hasNext()) {
                                String slotKey = slotKeys.next();
                                slotCounts.put(slotKey, slot.optInt(slotKey));
                            }
                        }
                        countData.put(adKey, slotCounts);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    countData = null;
                }
            } else {
                countData = null;
            }
            if (countData != null) {
                hashMap.put("ad_s", countData);
                Iterator it = countData.entrySet().iterator();
                // Sums every slot count across all ad keys; for example,
                // {"a":{"x":2,"y":3},"b":{"z":1}} gives an ad_s_count of 6.
                int showCount = 0;
                while (it.hasNext()) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map.Entry) it.next()).getValue()).entrySet()) {
                        showCount += ((Integer) entry.getValue()).intValue();
                    }
                }
                hashMap.put("ad_s_count", Integer.valueOf(showCount));
            }
            String clickCounters = Prefs.get().getString("key_ad_click_counter_map", null);
            HashMap countData2;
            if (!TextUtils.isEmpty(clickCounters)) {
                try {
                    JSONObject counters = new JSONObject(clickCounters);
                    countData2 = new HashMap();
                    Iterator<String> keys = counters.keys();
                    while (keys.hasNext()) {
                        String adKey = keys.next();
                        HashMap slotCounts = new HashMap();
                        JSONObject slot = counters.optJSONObject(adKey);
                        if (slot != null) {
                            Iterator<String> slotKeys = slot.keys();
                            while (slotKeys.hasNext()) {
                                String slotKey = slotKeys.next();
                                slotCounts.put(slotKey, slot.optInt(slotKey));
                            }
                        }
                        countData2.put(adKey, slotCounts);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    countData2 = null;
                }
            } else {
                countData2 = null;
            }
            if (countData2 != null) {
                hashMap.put("ad_c", countData2);
                Iterator it2 = countData2.entrySet().iterator();
                while (it2.hasNext()) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) ((Map.Entry) it2.next()).getValue()).entrySet()) {
                        clickCount += ((Integer) entry2.getValue()).intValue();
                    }
                }
                // Uses the same summing as for shows; when there are no click counters, neither
                // ad_c nor ad_c_count is added.
                hashMap.put("ad_c_count", Integer.valueOf(clickCount));
            }
            eventList.add(hashMap);
            eventIdList.add(Long.valueOf(event.rowId));
        }
        HttpRequest request = new HttpRequest(url, new JSONArray(eventList), new UploadResponseListener(eventIdList));
        // Set before start so that a run posted while the request is pending returns early.
        ReportQueue.uploading = true;
        request.start();
    }
}
