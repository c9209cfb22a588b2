// Stands for a library callback interface (machine-renamed) that drawing.ValueProvider implements;
// no member is called through this type.
package helpers;

public interface AttachmentHelper {
}
