/*
 * Keeps hash chains for parallel entries, keys and values arrays, using a head table whose element
 * type (byte, short or int) is picked from its length, so a table of 256 slots or fewer costs one
 * byte per slot. Each head slot holds a 1-based index into the entries array, with 0 meaning
 * empty. Each entries element packs the hash bits above the mask together with the 1-based link to
 * the next entry in its chain, kept in the bits inside the mask. createTable builds the head
 * table, getEntry and setEntry read and write it as unsigned values, and remove walks one chain
 * and unlinks the match. remove indexes the head table with hash & mask, so mask must not exceed
 * the table length minus one.
 */
package unnamed;

/**
 * Table of references, optimized for memory efficiency.
 */
public final class CompactHashTable {
    public static int computeTableSize(int numElements) {
        // Pads the element count by a factor of 4 below 32 elements and by 2 from 32 up; for
        // example 10 gives 4 * 11 = 44 and 100 gives 2 * 101 = 202.
        return (numElements < 32 ? 4 : 2) * (numElements + 1);
    }

    /**
     * Returns the array position of the unlinked entry, or -1 if no entry matches the key (and
     * also the value, when values is non-null). Only the chain links change; the keys and values
     * slots at that position are left as they are for the caller.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashUtil.hash(key);
        int tableIndex = hash & mask;
        int next = getEntry(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // The bits outside the mask hold part of the hash inside each entry, so most mismatches
        // are rejected before equal is called; for example with mask 7, hash 0x2B picks slot 3 and
        // compares stored high bits 0x28.
        int hashMask = ~mask;
        int entryIndex = hash & hashMask;
        int previous = -1;
        while (true) {
            // Links are stored 1-based so that 0 can mark both an empty slot and the end of a
            // chain.
            int index = next - 1;
            int entry = entries[index];
            next = entry & mask;
            if ((entry & hashMask) == entryIndex && Objects2.equal(key, keys[index]) && (values == null || Objects2.equal(value, values[index]))) {
                // A match at the head of the chain is unlinked by rewriting the table slot; a
                // match further down is unlinked by rewriting its predecessor's link.
                if (previous == -1) {
                    setEntry(table, tableIndex, next);
                } else {
                    // Keeps the predecessor's own hash bits and replaces only its link with the
                    // removed entry's successor.
                    entries[previous] = (entries[previous] & hashMask) | (next & mask);
                }
                return index;
            }
            if (next == 0) {
                return -1;
            }
            previous = index;
        }
    }

    public static Object createTable(int length) {
        // The length must be a power of two from 2 to 2^30, so that length - 1 can serve as the
        // mask.
        if (length < 2 || length > 1073741824 || Integer.highestOneBit(length) != length) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + length);
        }
        // Up to 256 slots fit unsigned bytes and up to 65536 fit unsigned shorts; anything larger
        // uses int.
        if (length <= 256) {
            return new byte[length];
        } else if (length <= 65536) {
            return new short[length];
        } else {
            return new int[length];
        }
    }

    public static int getEntry(Object table, int index) {
        if (table instanceof byte[]) {
            // Masking reads the byte as unsigned, so a stored (byte) 200, which is -56, comes back
            // as 200.
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void setEntry(Object table, int index, int value) {
        // The narrowing casts drop the high bits, and getEntry undoes them as unsigned, so value
        // must fit the range of this array type.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
