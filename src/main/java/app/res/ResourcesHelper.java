package app.res;

public class ResourcesHelper {
}
