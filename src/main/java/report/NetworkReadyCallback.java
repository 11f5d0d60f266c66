package report;

public interface NetworkReadyCallback {
    void onReady(boolean networkReady);
}
