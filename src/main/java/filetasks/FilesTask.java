package filetasks;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.compat.CompatDelegate;
import paging.ContextHolder;

/**
 * File work run in the background. Kind 4 decrypts a locked document's files with the password:
 * each file is replaced by its plain bytes and its .salt and .iv companions are removed. Returns
 * true when every file was decrypted.
 */
public final class FilesTask implements Callable {
    public final ArrayList files;
    public final Object helper;
    public final String password;
    public final int kind;

    public FilesTask(ArrayList files, Object helper, String password, int kind) {
        this.files = files;
        this.helper = helper;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Object call() {
        boolean all = true;
        for (Object item : files) {
            File file = (File) item;
            String path = file.getAbsolutePath();
            if (path.endsWith(".salt") || path.endsWith(".iv")) continue;
            File saltFile = new File(path + ".salt");
            File ivFile = new File(path + ".iv");
            if (!saltFile.exists() || !ivFile.exists()) continue;
            byte[] plain = CompatDelegate.decryptAes(ContextHolder.readBytes(path),
                    ContextHolder.readBytes(saltFile.getAbsolutePath()),
                    ContextHolder.readBytes(ivFile.getAbsolutePath()), password);
            if (plain == null || !ContextHolder.writeBytes(path, plain)) {
                all = false;
                continue;
            }
            saltFile.delete();
            ivFile.delete();
        }
        return all;
    }
}
