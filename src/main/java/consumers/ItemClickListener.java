package consumers;

public class ItemClickListener {
}
