package app.dispatchers;

public class AppDispatchers {
}
