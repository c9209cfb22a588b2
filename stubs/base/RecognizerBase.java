// Stands for ML Kit's ModelResource (renamed): the base of a recognizer, counting its users
// (counter), whether its engine is set up (initialized), and the shared engine (holder).
package base;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RecognizerBase {
    /** How many users hold the recognizer. */
    public AtomicInteger counter;
    /** Whether the engine is set up. */
    public AtomicBoolean initialized;
    /** The shared engine connection (an mlsupport.ConnectionHolder). */
    public Object holder;

    /** Recognizes the text of the image. */
    public abstract session.ItemGroup recognizeText(imageinput.ImageDecoder image)
            throws errors.RecognitionException;
}
