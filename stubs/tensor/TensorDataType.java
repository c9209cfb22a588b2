// Stands for TensorFlow's org.tensorflow.DataType: element types with their byte sizes.
package tensor;

import java.util.HashMap;
import java.util.Map;

/** Element type of a tensor. */
public enum TensorDataType {
    FLOAT(1, 4),
    DOUBLE(2, 8),
    INT32(3, 4),
    UINT8(4, 1),
    STRING(7, -1),
    INT64(9, 8),
    BOOL(10, 1);

    /** Java element classes to their type, as Tensor.create looks them up. */
    public static final Map<Class<?>, TensorDataType> typeMap = new HashMap<>();

    static {
        typeMap.put(Float.class, FLOAT);
        typeMap.put(Double.class, DOUBLE);
        typeMap.put(Integer.class, INT32);
        typeMap.put(Byte.class, UINT8);
        typeMap.put(Long.class, INT64);
        typeMap.put(Boolean.class, BOOL);
        typeMap.put(String.class, STRING);
    }

    public final int code;
    /** Bytes per element; -1 for STRING. */
    public final int byteSize;

    TensorDataType(int code, int byteSize) {
        this.code = code;
        this.byteSize = byteSize;
    }
}
