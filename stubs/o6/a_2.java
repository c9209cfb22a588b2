// Stands for ML Kit's TextRecognizerOptions under its machine-made name: c = DEFAULT_OPTIONS
// (Latin script); b = the executor to run on (null = the library's), b() = the logging name.
package o6;

import java.util.concurrent.Executor;

public class a_2 {
    public static final a_2 c = new a_2(null);

    public final Executor b;

    public a_2(Executor executor) {
        this.b = executor;
    }

    /** The name recognitions are logged under. */
    public String b() {
        return "play-services-mlkit-text-recognition";
    }
}
