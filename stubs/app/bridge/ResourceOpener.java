// Stands for Glide's DirectResourceLoader.ResourceOpener (renamed): opens and closes an Android
// resource as the data type it names.
package app.bridge;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Class getDataClass();

    Object loadResource(Resources resources, int id, Resources.Theme theme);

    void closeResource(Object data) throws IOException;
}
