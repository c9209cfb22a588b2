// Stands for a library value holder (renamed): value = the held object.
package holders;

/** Holds one value. */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
