package app.selection;

/**
 * The scan adjustment chosen in the adjustments dialog, shared by the dialog's list, its sliders
 * and the task that processes the imported images: the selected adjustment (list position) and
 * the slider values.
 */
public class SelectionState {
    /** Position of the chosen adjustment in the list. */
    public int selectedPosition;
    public float brightness;
    public float contrast;
    public float sharpness;
}
