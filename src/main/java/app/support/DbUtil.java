package app.support;

public class DbUtil {
}
