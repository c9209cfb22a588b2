package rxinternal;

public class RxFunction {
}
