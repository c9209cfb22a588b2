package textsearch;

public class TextMatcher {
}
