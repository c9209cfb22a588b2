package app.tasks;

public class FragmentTask {
}
