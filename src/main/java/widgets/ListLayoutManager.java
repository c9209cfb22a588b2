package widgets;

public class ListLayoutManager {
}
