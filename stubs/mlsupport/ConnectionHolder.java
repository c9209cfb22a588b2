// Stands for ML Kit's on-device text recognition engine: here it hands the page image to Debian's
// tesseract-ocr, run as a program ("tesseract in.png stdout"), and returns its text.
package mlsupport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import errors.RecognitionException;
import imageinput.ImageDecoder;
import textrecognition.RecognitionEngine;

/** Text recognition by the tesseract program. */
public class ConnectionHolder implements RecognitionEngine {
    /** The program; the system property "tesseract.path" may name another. */
    public static final String PROGRAM = System.getProperty("tesseract.path", "tesseract");

    public final Context context;
    private boolean loaded;

    public ConnectionHolder() {
        this(null);
    }

    public ConnectionHolder(Context context) {
        this.context = context;
    }

    /** Checks that the program runs. */
    @Override
    public void load() throws RecognitionException {
        if (loaded) {
            return;
        }
        try {
            Process p = new ProcessBuilder(PROGRAM, "--version").redirectErrorStream(true).start();
            readAll(p.getInputStream());
            if (!p.waitFor(30, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new RecognitionException("tesseract --version failed", RecognitionException.UNAVAILABLE);
            }
            loaded = true;
        } catch (IOException e) {
            throw new RecognitionException("tesseract is not installed: " + e.getMessage(), RecognitionException.UNAVAILABLE, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RecognitionException("interrupted", RecognitionException.INTERNAL, e);
        }
    }

    /** Runs tesseract on the image (turned upright first) and returns its text. */
    @Override
    public session.ItemGroup recognize(ImageDecoder image) throws RecognitionException {
        return new session.ItemGroup(recognizeText(image.getBitmap(), image.getRotationDegrees()), new util.ItemList());
    }

    /** The recognized text of bitmap. */
    public String recognizeText(Bitmap bitmap, int rotation) throws RecognitionException {
        load();
        File in = null;
        try {
            if (rotation != 0) {
                Matrix m = new Matrix();
                m.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            in = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(in)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder run = new ProcessBuilder(PROGRAM, in.getAbsolutePath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One OpenMP thread: with several, tesseract spins and takes seconds instead of a
            // fraction of one when the machine is busy.
            run.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = run.start();
            String text = readAll(p.getInputStream());
            if (!p.waitFor(120, TimeUnit.SECONDS)) {
                p.destroy();
                throw new RecognitionException("tesseract timed out", RecognitionException.INTERNAL);
            }
            if (p.exitValue() != 0) {
                throw new RecognitionException("tesseract failed with exit code " + p.exitValue(), RecognitionException.INTERNAL);
            }
            return text.trim();
        } catch (IOException e) {
            throw new RecognitionException("Text recognition failed: " + e.getMessage(), RecognitionException.INTERNAL, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RecognitionException("interrupted", RecognitionException.INTERNAL, e);
        } finally {
            if (in != null) {
                in.delete();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public void release() {
        loaded = false;
    }
}
