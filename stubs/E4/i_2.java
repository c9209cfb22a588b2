// Stands for Firebase's LibraryVersionComponent.VersionExtractor under its machine-made name:
// b(context) reads a library's version from the context.
package E4;

import android.content.Context;

public interface i_2 {
    String b(Context context);
}
