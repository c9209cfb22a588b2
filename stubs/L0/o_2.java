// Stands for Room's RoomDatabase as the app's database classes extend it (see L0.RoomDatabase).
package L0;

public abstract class o_2 extends RoomDatabase {
}
