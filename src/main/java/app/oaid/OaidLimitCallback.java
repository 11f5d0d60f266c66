/*
 * Records the "oa_id_limit_state" flag only when a result has code 0 and a non-null bundle; until
 * then limited stays false, and the field is volatile so other threads read the latest value.
 */
package app.oaid;

import bridge.OaidBridge;

import android.os.Bundle;

import java.util.Objects;

public final class OaidLimitCallback extends OaidBridge.Callback {
    public volatile boolean limited = false;

    @Override
    public final void onResult(int code, Bundle data) {
        Objects.toString(data);
        if (code == 0 && data != null) {
            limited = data.getBoolean("oa_id_limit_state");
        }
    }

    @Override
    public final void onStart() {
    }
}
