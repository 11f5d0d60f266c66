package SYLENIX;

/**
 * Device values looked up once per process.
 */
public final class DeviceCache {
    public static volatile String installerPackage;
}
