// Stands for the User Messaging Platform's consent form under its machine-made name: the form page
// the consent server sent (none here: consent is not required, so none is ever made).
package t3;

public final class n_2 {
    public final String html;

    public n_2(String html) {
        this.html = html;
    }
}
