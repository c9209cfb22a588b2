// Stands for ML Kit's text-recognition task with its model (TextRecognizerTaskWithResource) under a
// machine-made name: the recognition is handed to Debian's tesseract through the RecognitionEngine
// mlsupport.ConnectionHolder.
package n6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import errors.RecognitionException;
import imageinput.ImageDecoder;
import textrecognition.RecognitionEngine;

public class b_2 {
    public final RecognitionEngine engine;

    public b_2(RecognitionEngine engine) {
        this.engine = engine;
    }

    /**
     * callAfterLoad: on executor, loads the engine and runs work; the task gets its result, or its
     * failure (also when token was cancelled first).
     */
    public G3.p_2 d(Executor executor, Callable work, A1.b_2 token) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            if (token != null && token.a()) {
                task.fail(new e6.a_2("The recognizer was closed.", 1));
                return;
            }
            try {
                engine.load();
                task.succeed(work.call());
            } catch (RecognitionException e) {
                task.fail(new e6.a_2(e.getMessage(), e.code, e));
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** Recognizes the text of image (turned upright by its rotation). */
    public String run(k6.a_2 image) throws e6.a_2 {
        try {
            return engine.recognize(ImageDecoder.fromBitmap(image.a, image.d)).name;
        } catch (RecognitionException e) {
            throw new e6.a_2(e.getMessage(), e.code, e);
        }
    }

    /** A task completed later by the executor; listeners added before that wait for it. */
    public static final class PendingTask extends G3.p_2 {
        private boolean done;
        private Object result;
        private Exception exception;
        private final List<Runnable> waiting = new ArrayList<>();

        synchronized void succeed(Object value) {
            result = value;
            finish();
        }

        synchronized void fail(Exception error) {
            exception = error;
            finish();
        }

        private void finish() {
            done = true;
            for (Runnable action : waiting) {
                action.run();
            }
            waiting.clear();
        }

        @Override
        protected synchronized void whenDone(Runnable action) {
            if (done) {
                action.run();
            } else {
                waiting.add(action);
            }
        }

        @Override
        public synchronized boolean l() {
            return done && exception == null;
        }

        @Override
        public synchronized Exception i() {
            return exception;
        }

        @Override
        public synchronized Object j() {
            if (exception != null) {
                throw new IllegalStateException("The task failed", exception);
            }
            return result;
        }
    }
}
