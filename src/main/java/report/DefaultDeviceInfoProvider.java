/*
 * Supplies device identifiers from OaidHelper and the installer package name, all read against
 * ReportSdk.application.
 */
package report;

import SYLENIX.DeviceCache;
import SYLENIX.OaidHelper;

import android.content.Context;

import androidx.annotation.Nullable;

public final class DefaultDeviceInfoProvider implements DeviceInfoProvider {
    @Override
    @Nullable
    public final String getAppIdentifier() {
        return OaidHelper.getOaid(ReportSdk.application);
    }

    @Override
    @Nullable
    public final String getInstallerPackage() {
        // Looks the installer up once and caches it in DeviceCache. A failed or null lookup is
        // stored as an empty string, so later calls do not query the package manager again.
        Context context = ReportSdk.application;
        String installerPackage = DeviceCache.installerPackage;
        if (installerPackage == null) {
            try {
                DeviceCache.installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            } catch (Exception e) {
            }
            if (DeviceCache.installerPackage == null) {
                DeviceCache.installerPackage = "";
            }
            installerPackage = DeviceCache.installerPackage;
        }
        return installerPackage;
    }

    @Override
    public final String getDeviceIdentifier() {
        return OaidHelper.getAndroidId(ReportSdk.application);
    }

    @Override
    @Nullable
    public final void onInit() {
    }
}
