// Paging library internal (LoadType) under its machine-made name.
package B0;

public enum G_2 {
    REFRESH,
    PREPEND,
    APPEND
}
