// Stand-in for Firebase Performance's Optional: b() tells whether a value is present, a() gives it.
package Q5;

public final class e_2 {
    private final Object value;

    public e_2() {
        this.value = null;
    }

    public e_2(Object value) {
        if (value == null) throw new NullPointerException("value for optional is empty.");
        this.value = value;
    }

    public boolean b() {
        return value != null;
    }

    public Object a() {
        if (value == null) throw new java.util.NoSuchElementException("No value present");
        return value;
    }
}
