// Stands for Firebase In-App Messaging's InAppMessageLayoutConfig (renamed): the message window's
// size, flags and gravity and its behaviour.
package inappdisplay;

public class DisplayConfig {
    /** -1 = MATCH_PARENT, -2 = WRAP_CONTENT. */
    public Integer windowWidth = -1;
    public Integer windowHeight = -2;
    public Integer windowFlags = 0;
    public Integer windowGravity = 48;
    public boolean animateIn;
    public boolean touchDisabled;
    public boolean autoDismiss;
}
