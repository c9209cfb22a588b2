package schedulers;

public class RxSchedulers {
}
