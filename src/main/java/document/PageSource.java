package document;

public class PageSource {
}
