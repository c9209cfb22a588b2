// Stands for Play services' ObjectWrapper under the name the ads bridge imports: the same class as
// wrappers.ObjectWrapper.
package wrapper;

public class ObjectWrapper extends wrappers.ObjectWrapper {
    public ObjectWrapper(Object value) {
        super(value);
    }
}
