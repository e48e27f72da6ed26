package jp.co.valvilio.android.common.guava;

/**
 * A Joiner that replaces any null objects with a set string.
 */
class NullReplacingJoiner extends Joiner {
    String nullText;

    /**
     * Null replacement and null skipping exclude each other, so this always throws.
     */
    @Override
    public Joiner skipNulls() {
        throw new UnsupportedOperationException("Can't set both useForNull and useNonNullOnly");
    }

    @Override
    CharSequence toStringOf(final Object object) {
        return object == null ? nullText : object.toString();
    }

    /**
     * The separator is always the empty string.
     */
    protected NullReplacingJoiner() {
        super("");
    }
}
