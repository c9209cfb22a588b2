// Stands for Room's RoomDatabase as the DAOs' transaction code sees it (the real RoomDatabase
// members, and the machine-named ones b, c, j, n that L0.RoomDatabase routes to them).
package persistence;

public interface Database {
    void assertNotMainThread();

    void assertNotSuspendingTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    /** assertNotMainThread. */
    void b();

    /** beginTransaction. */
    void c();

    /** endTransaction. */
    void j();

    /** setTransactionSuccessful. */
    void n();
}
