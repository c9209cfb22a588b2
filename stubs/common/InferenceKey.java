// Stands for ML Kit's aggregation key: latencies are grouped by result code and image format.
package common;

import java.util.Objects;

public final class InferenceKey {
    public final Object resultCode;
    public final Object imageFormat;

    public InferenceKey(Object resultCode, Object imageFormat) {
        this.resultCode = resultCode;
        this.imageFormat = imageFormat;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InferenceKey && Objects.equals(resultCode, ((InferenceKey) o).resultCode)
                && Objects.equals(imageFormat, ((InferenceKey) o).imageFormat);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCode, imageFormat);
    }

    @Override
    public String toString() {
        return "InferenceKey{" + resultCode + ", " + imageFormat + "}";
    }
}
