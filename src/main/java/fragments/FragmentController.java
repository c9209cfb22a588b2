package fragments;

public class FragmentController {
}
