// Stands for the holder of a shown dialog's state: setShowing(false) when it is closed.
package ui;

public class DialogController {
    public boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
