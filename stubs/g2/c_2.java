// Stands for Datatransport's Priority under its machine-made name.
package g2;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
