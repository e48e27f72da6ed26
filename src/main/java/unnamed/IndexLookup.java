package unnamed;

public final class IndexLookup {

    // Returns the value whose zero-based ordinal equals target, or 1 when none matches.
    public static int findMatchingValue(int target) {
        int[] values = { 1, 2, 3 };

        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int ordinal = value - 1;

            if (value == 0) {
                throw null;
            }

            if (ordinal == target) {
                return value;
            }
        }

        // Same result as a match on target 0.
        return 1;
    }
}
