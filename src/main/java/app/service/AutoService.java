package app.service;

/**
 * The service ServiceLocator hands out; Holder caches it for the process.
 */
public interface AutoService {
    Holder HOLDER = new Holder();

    boolean isEnabled();

    final class Holder {
        public static volatile AutoService service;
    }
}
