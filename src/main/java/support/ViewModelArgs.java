package support;

public class ViewModelArgs {
}
