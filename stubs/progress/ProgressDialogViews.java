// Stands for the views of the app's progress dialog (dialog, its two indicators and message).
package progress;

/** Progress dialog parts; mode 1 shows the circular indicator, 2 the linear one. */
public class ProgressDialogViews {
    public Object dialog;
    public Object circularIndicator;
    public Object linearIndicator;
    public Object messageView;
    public int mode = 1;
}
