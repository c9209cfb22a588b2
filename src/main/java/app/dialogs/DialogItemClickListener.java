package app.dialogs;

public class DialogItemClickListener {
}
