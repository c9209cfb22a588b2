// Stands for Firebase platform-info's LibraryVersion under its machine-made name: a library name
// (a) and its version (b).
package S5;

public class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        this.a = libraryName;
        this.b = version;
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
