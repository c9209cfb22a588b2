package app.callbacks;

public class ItemClickListener {
}
