package fragments;

public class FragmentTransactionRecord {
}
