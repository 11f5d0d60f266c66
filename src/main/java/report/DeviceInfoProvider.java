package report;

/**
 * Supplies the device ids the SDK reports.
 */
public interface DeviceInfoProvider {
    String getAppIdentifier();

    String getInstallerPackage();

    String getDeviceIdentifier();

    void onInit();
}
