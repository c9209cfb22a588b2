package screens;

/**
 * Told about back-stack changes of a screen manager: when a change starts, when it is committed
 * and after the back stack has changed.
 */
public interface BackStackListener {
    void onChangeStarted(ScreenFragment fragment, boolean pop);

    void onChanged();

    void onChangeCommitted(ScreenFragment fragment, boolean pop);
}
