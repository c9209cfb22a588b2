package storage;

public class PageRepository {
}
