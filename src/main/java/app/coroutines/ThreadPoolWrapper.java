package app.coroutines;

public class ThreadPoolWrapper {
}
