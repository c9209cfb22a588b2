package app.support;

public class CursorUtil {
}
