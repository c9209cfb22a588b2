package app.support;

public class ContinuationHelper {
}
