package single;

public class CallableSingle {
}
