// Stands for the transport runtime's SQLiteEventStore.Function: work run on a database or a cursor.
package eventstore;

public interface SqlFunction {
    Object apply(Object input);
}
