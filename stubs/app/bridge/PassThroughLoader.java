// Stands for Glide's UnitModelLoader (renamed): joined to the real one; the model itself is the data.
package app.bridge;

import com.bumptech.glide.load.model.UnitModelLoader;

@SuppressWarnings("rawtypes")
public class PassThroughLoader extends UnitModelLoader {
    public static final PassThroughLoader instance = new PassThroughLoader();
}
