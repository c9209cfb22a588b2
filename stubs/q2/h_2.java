// Stands for Datatransport's SQLiteEventStore.Function under its machine-made name: apply(value)
// maps the open database (or a cursor) to a result.
package q2;

public interface h_2 {
    Object apply(Object value);
}
