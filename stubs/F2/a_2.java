// Stands for the Mobile Ads SDK's version info parcel (machine-made name): the SDK version the
// requests name.
package F2;

public class a_2 {
    public final String afmaVersion;
    public final int buddyApkVersion;
    public final int clientJarVersion;

    public a_2(String afmaVersion, int buddyApkVersion, int clientJarVersion) {
        this.afmaVersion = afmaVersion;
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
    }
}
