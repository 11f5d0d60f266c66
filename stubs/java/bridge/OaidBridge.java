// Stand-in for the OAID bridge of the device-id SDK (bridge.OaidBridge), which no registry serves.
// Only its callback shape; no id service answers here.
package bridge;

import android.os.Bundle;

public final class OaidBridge {
    public abstract static class Callback {
        public abstract void onResult(int code, Bundle data);

        public abstract void onStart();
    }
}
