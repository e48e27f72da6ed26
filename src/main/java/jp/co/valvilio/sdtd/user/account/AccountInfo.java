package jp.co.valvilio.sdtd.user.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents an account-info record: name-value pairs associated with a specific account.
 */
public class AccountInfo implements Comparable<AccountInfo> {

    /**
     * Immutable record: the field map is copied on construction and only exposed read-only.
     */
    private final String userId;
    private final Map<String, String> infoFields;
    private final long lastModified;

    /**
     * Initialize a new AccountInfo object
     *
     * @param userId    The associated user ID
     * @param infoFields    The map of values
     */
    public AccountInfo(@NonNull final String userId, final Map<String, String> infoFields) {
        // A lastModified of 0 sorts after any record with a positive time.
        this(userId, infoFields, 0);
    }

    /**
     * Initialize a new AccountInfo object
     *
     * @param userId    The associated user ID
     * @param infoFields    The map of values
     * @param lastModified The last-modified time
     */
    public AccountInfo(@NonNull final String userId,
                       final Map<String, String> infoFields,
                       final long lastModified) {
        this.userId = userId;
        // Copying means later changes to the caller's map do not affect this record. A null map
        // becomes an empty, unmodifiable one.
        this.infoFields = infoFields != null ? new HashMap<>(infoFields) : Collections.<String, String>emptyMap();
        this.lastModified = lastModified;
    }

    @Override
    public int compareTo(@NonNull final AccountInfo another) {
        // Arguments are reversed so newer records sort first. For example, 200 versus 100 gives
        // -1, placing the 200 record ahead.
        int r = Long.valueOf(another.lastModified).compareTo(lastModified);
        if (r != 0) {
            return r;
        }
        r = userId.compareTo(another.userId);
        if (r != 0) {
            return r;
        }
        // With equal time and user ID, the result is 0 only when the maps are equal, matching
        // equals().
        return compareFields(infoFields, another.infoFields);
    }

    private static int compareNullable(@Nullable final String x, @Nullable final String y) {
        if (x == null) return y == null ? 0 : -1;
        if (y == null) return 1;
        return x.compareTo(y);
    }

    private static int compareFields(final Map<String, String> a, final Map<String, String> b) {
        final Set<String> union = new HashSet<>(a.keySet());
        union.addAll(b.keySet());
        final List<String> keys = new ArrayList<>(union);
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(final String x, final String y) {
                return compareNullable(x, y);
            }
        });
        for (final String key : keys) {
            final boolean inA = a.containsKey(key);
            if (inA != b.containsKey(key)) return inA ? -1 : 1;
            final int r = compareNullable(a.get(key), b.get(key));
            if (r != 0) return r;
        }
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AccountInfo that = (AccountInfo) o;

        // Compares the same three fields that hashCode() combines.
        if (lastModified != that.lastModified) return false;
        if (!userId.equals(that.userId)) return false;
        if (!infoFields.equals(that.infoFields)) return false;

        return true;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Get the value for the specified field name
     *
     * @param fieldName     The name of field to obtain
     * @param defaultValue  The default value to return if the field is not found
     *
     * @return The found value of the specified field, or the defaultValue value
     */
    @Nullable
    public String getValue(@NonNull final String fieldName, @Nullable final String defaultValue) {
        final String value = infoFields.get(fieldName);
        // A key mapped to a null value also yields defaultValue.
        return value != null ? value : defaultValue;
    }

    /**
     * Get a readonly map of the values stored
     *
     * @return The readonly map of values
     */
    public Map<String, String> getValues() {
        // A read-only view of the internal copy.
        return Collections.unmodifiableMap(infoFields);
    }

    @Override
    public int hashCode() {
        int result = userId.hashCode();
        result = 31 * result + infoFields.hashCode();
        result = 31 * result + Long.valueOf(lastModified).hashCode();
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "AccountInfo{" +
                "userId=" + userId +
                ", infoFields=" + infoFields +
                ", lastModified=" + lastModified +
                '}';
    }
}
