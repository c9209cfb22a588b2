package app.util;

public class RxSingle {
}
