// Stands for the measurement library's runtime (renamed): its configuration (flag values), the app
// it measures and the worker thread its tasks run on.
package analytics;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.measurement.MeasurementFlag;

public class AnalyticsRuntime {
    public final Config config = new Config();
    private final AppInfo appInfo;
    /** Handler of the worker thread. */
    public final Handler worker;

    public AnalyticsRuntime(String appId) {
        this.appInfo = new AppInfo(appId);
        HandlerThread thread = new HandlerThread("Measurement Worker");
        thread.start();
        this.worker = new Handler(thread.getLooper());
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    /** Flag values; appId may be null (the app's own setting). */
    public static final class Config {
        public boolean isEnabled(String appId, MeasurementFlag flag) {
            return Boolean.TRUE.equals(flag.a());
        }
    }

    /** The measured app. */
    public static final class AppInfo {
        private final String appId;

        public AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
