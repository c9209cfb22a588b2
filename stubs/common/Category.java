// Stands for OkHttp's internal Util byte tables: the empty byte array used by its byte helpers.
package common;

public final class Category {
    public static final byte[] bytes = new byte[0];

    private Category() {
    }
}
