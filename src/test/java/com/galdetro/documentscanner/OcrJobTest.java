/*
 * One rule of ProcessorWrapper's text recognizer, checked on a blank image too narrow to read.
 * recognize runs the recognizer and waits for its callback, idling the main looper in case the
 * answer is posted there.
 */
package com.galdetro.documentscanner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.pdf.ErrorCallback;
import app.pdf.ProcessorWrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The recognizer's rules (ProcessorWrapper); the words a scan stores on its page are checked through
 * the scan path in ScanJobTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    /** Runs the app's recognizer on bitmap and returns what its callback received. */
    private static String recognize(Bitmap bitmap) throws InterruptedException {
        // The latch opens on the first callback, and the AtomicReference carries the result to
        // this thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> text = new AtomicReference<>();
        ErrorCallback callback = result -> {
            text.set(result);
            done.countDown();
        };
        new ProcessorWrapper(RuntimeEnvironment.getApplication()).detectBitmap(bitmap, callback);
        // Up to 1200 rounds of 25 ms, about 30 seconds.
        for (int i = 0; i < 1200 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(25, TimeUnit.MILLISECONDS);
        }
        // Fails only when no callback arrived; a null result counts as an answer.
        assertTrue("recognition did not answer", done.getCount() == 0);
        return text.get();
    }

    @Test
    public void imagesSmallerThan32PixelsGiveNoText() throws Exception {
        // 31 px is one below 32, so the width alone should rule the image out.
        Bitmap tiny = Bitmap.createBitmap(31, 200, Bitmap.Config.ARGB_8888);
        tiny.eraseColor(Color.WHITE);
        assertNull(recognize(tiny));
    }
}
