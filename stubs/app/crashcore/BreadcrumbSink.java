// Stands for Crashlytics' breadcrumb handler (renamed): core = the Crashlytics core whose log the
// breadcrumbs go to.
package app.crashcore;

public class BreadcrumbSink {
    public final CrashCore core;

    public BreadcrumbSink(CrashCore core) {
        this.core = core;
    }
}
