package io.reactivex.rxjava3.disposables;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class a_2 {
}
