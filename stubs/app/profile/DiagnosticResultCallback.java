// Stands for AndroidX ProfileInstaller's DiagnosticsCallback (renamed): told the result code of a
// profile install, with its data (a Throwable for the failure codes).
package app.profile;

import java.io.Serializable;

public interface DiagnosticResultCallback {
    void setResult(int result, Serializable data);
}
