// Stands for the shrinker's enum-case helper of Firebase In-App Messaging's protos (renamed): a
// oneof case compared by its number.
package enums;

public final class Cases {
    private Cases() {
    }

    /** Whether the case number caseValue is the case expected. */
    public static boolean matches(int caseValue, int expected) {
        return caseValue == expected;
    }
}
