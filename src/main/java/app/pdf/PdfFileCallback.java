/*
 * Receives the finished PDF file, or null when producing it failed.
 */
package app.pdf;

import java.io.File;

public interface PdfFileCallback {
    void onFileReady(File file);
}
