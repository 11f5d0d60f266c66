/*
 * Mutable settings object read through ReportSdk.config by the loaders and uploaders; its fields
 * are public and are set directly.
 */
package report;

import androidx.annotation.Nullable;

import java.util.List;

public final class ReportConfig {
    public AntiFraudListener antiFraudListener;
    public String appId;
    public String appKey;
    public String channel;

    @Nullable
    public List<Class<?>> excludedClasses = null;
    public boolean enabled;
    public DeviceInfoProvider deviceInfoProvider;
    public boolean sendEnabled;
    public boolean debugEnabled;
    public String userId;
    public String packageName;
    public boolean logEnabled;
    public String host;

    /**
     * logEnabled starts true, every other flag starts false and every reference starts null.
     */
    public ReportConfig() {
        this.logEnabled = true;
    }
}
