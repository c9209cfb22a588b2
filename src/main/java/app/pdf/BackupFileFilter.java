/*
 * Lets through only names that ContextHolder.isPageFile accepts; the directory argument plays no
 * part.
 */
package app.pdf;

import java.io.File;
import java.io.FilenameFilter;

import helpers.ContextHolder;

public final class BackupFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return ContextHolder.isPageFile(name);
    }
}
