package app.collections;

public class CollectionsHelper {
}
