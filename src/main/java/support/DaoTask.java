package support;

public class DaoTask {
}
