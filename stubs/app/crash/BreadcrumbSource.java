// Stands for Crashlytics' BreadcrumbSource (renamed): hands breadcrumbs to the sink it is given.
package app.crash;

import app.crashcore.BreadcrumbSink;

public interface BreadcrumbSource {
    void attachSink(BreadcrumbSink sink);
}
