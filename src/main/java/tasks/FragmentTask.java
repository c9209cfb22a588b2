package tasks;

public class FragmentTask {
}
