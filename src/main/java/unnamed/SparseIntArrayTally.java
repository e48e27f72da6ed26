/*
 * Sums the counts in a SparseIntArray, keyed by an integer, into three totals: everything, keys
 * above 16 and keys above 700. Totals can be subtracted field by field to compare two tallies.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utilities to calculate total counts of SparseIntArray instances.
 */
public class SparseIntArrayTally {
    /**
     * Calculate total counts of SparseIntArrays
     *
     * @param inArray array of SparseIntArray to be tallied
     * @return totals, 0 if the array is null
     */
    @NonNull
    public static Totals tally(@Nullable SparseIntArray[] inArray) {
        int total = 0;
        int above16 = 0;
        int above700 = 0;
        // Only the first array element is tallied; a null array or a null first element gives all
        // zeros.
        if (inArray != null && inArray[0] != null) {
            SparseIntArray sparseArray = inArray[0];
            for (int i = 0; i < sparseArray.size(); i++) {
                int key = sparseArray.keyAt(i);
                int value = sparseArray.valueAt(i); // the actual count
                total += value;
                // Both checks run for each key, so a key above 700 also counts toward above16.
                // Example: key 800 with value 3 adds 3 to all three totals, while key 16 adds only
                // to total, since the tests are strict.
                if (key > 700) {
                    above700 += value;
                }
                if (key > 16) {
                    above16 += value;
                }
            }
        }

        return new Totals(total, above16, above700);
    }

    public static class Totals {
        public int total;
        public int above16;
        public int above700;

        public Totals(int total, int above16, int above700) {
            this.total = total;
            this.above16 = above16;
            this.above700 = above700;
        }

        public int getTotal() {
            return total;
        }

        public int getAbove16() {
            return above16;
        }

        public int getAbove700() {
            return above700;
        }

        /**
         * Subtracts field by field, e.g. (10, 4, 1) minus (6, 3, 1) gives (4, 1, 0); a larger
         * argument produces negative fields.
         */
        public Totals minus(Totals totals) {
            int total = this.total - totals.getTotal();
            int above16 = this.above16 - totals.getAbove16();
            int above700 = this.above700 - totals.getAbove700();

            return new Totals(total, above16, above700);
        }
    }
}
