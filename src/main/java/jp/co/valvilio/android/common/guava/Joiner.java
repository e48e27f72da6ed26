/*
 * Builds one string from a sequence of objects, putting the separator between neighbours and
 * writing each object's toString, or the text "null" for a null element. Both join overloads pass
 * a fresh StringBuilder to appendTo, which picks the loop that writes the output. skipNulls swaps
 * in a subclass whose appendTo uses the null-skipping loop instead. A Joiner holds only its
 * separator, so one instance can be reused, and skipNulls returns a new object rather than
 * changing this one.
 */
package jp.co.valvilio.android.common.guava;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Joins the string representations of objects with a separator.
 */
public class Joiner {
    private final String separator;

    Joiner(String separator) {
        if (separator == null) {
            throw new NullPointerException("Separator can't be null");
        }

        this.separator = separator;
    }

    private Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    public static Joiner of(String separator) {
        return new Joiner(separator);
    }

    public String join(final Iterable<?> parts) {
        return appendTo(new StringBuilder(), parts.iterator()).toString();
    }

    public String join(final Object[] array) {
        return join(Arrays.asList(array));
    }

    /**
     * Example with separator ", " on [null, "a", null, "b"]: plain join gives "null, a, null, b"
     * and the returned joiner gives "a, b". There is no leading separator because leading nulls
     * are skipped before the first write. Calling skipNulls again on the returned joiner throws.
     */
    public Joiner skipNulls() {
        return new Joiner(this) {
            @Override
            <A extends Appendable> A appendTo(final A appendable, final Iterator<?> parts) {
                return appendSkippingNulls(appendable, parts);
            }

            @Override
            public Joiner skipNulls() {
                throw new UnsupportedOperationException("Skip nulls has already been set");
            }
        };
    }

    <A extends Appendable> A appendTo(
            final A appendable,
            final Iterator<?> parts) {
        if (appendable == null) {
            throw new NullPointerException("Object to append to is null");
        }

        return appendWithNulls(appendable, parts);
    }

    <A extends Appendable> A appendSkippingNulls(
            final A appendable,
            final Iterator<?> parts) {
        try {
            // The first non-null part is appended without a separator.
            while (parts.hasNext()) {
                final Object part = parts.next();
                if (part != null) {
                    appendable.append(toStringOf(part));
                    break;
                }
            }

            while (parts.hasNext()) {
                final Object part = parts.next();
                if (part != null) {
                    appendable.append(separator);
                    appendable.append(toStringOf(part));
                }
            }
        } catch (IOException e) {
            // Only an Appendable that does real I/O can fail here; the error is rethrown as an
            // unchecked AssertionError, so join needs no throws clause.
            throw new AssertionError("Error in appending string: " + e);
        }

        return appendable;
    }

    <A extends Appendable> A appendWithNulls(
            final A appendable,
            final Iterator<?> parts) {
        try {
            // An empty iterator writes nothing, so joining an empty list returns the empty string.
            if (parts.hasNext()) {
                final Object part = parts.next();
                appendable.append(toStringOf(part));

                while (parts.hasNext()) {
                    appendable.append(separator);
                    appendable.append(toStringOf(parts.next()));
                }
            }
        } catch (IOException e) {
            throw new AssertionError("Error in appending string: " + e);
        }

        return appendable;
    }

    CharSequence toStringOf(final Object object) {
        return object == null ? "null" : object.toString();
    }
}
