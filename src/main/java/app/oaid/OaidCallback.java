/*
 * Stores the "oa_id_flag" string when a result arrives with code 0 and a non-null bundle; any
 * other result leaves oaid unchanged.
 */
package app.oaid;

import bridge.OaidBridge;

import android.os.Bundle;

public final class OaidCallback extends OaidBridge.Callback {
    public volatile String oaid = "";

    @Override
    public final void onResult(int code, Bundle data) {
        if (code == 0 && data != null) {
            oaid = data.getString("oa_id_flag");
        }
    }

    @Override
    public final void onStart() {
    }

}
