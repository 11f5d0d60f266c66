package report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network session; listeners hear when the network becomes ready.
 */
public final class Session {
    public final List<NetworkReadyCallback> listeners = new CopyOnWriteArrayList<>();
}
