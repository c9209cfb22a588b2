// Stands for the User Messaging Platform's SDK info (machine-made name): b = SDK version.
package A7;

public class c_2 {
    public final String b;

    public c_2(String version) {
        this.b = version;
    }
}
