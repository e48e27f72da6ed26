/*
 * Joins objects into text with a fixed separator placed only between parts, so an empty sequence
 * yields an empty string and one part yields that part alone. Every overload ends in the
 * Appendable version, which converts each part through toCharSequence.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner {

    public final String separator;

    public Joiner(String separator) {
        this.separator = Preconditions4.checkNotNull(separator);
    }

    public static Joiner of(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Object> parts)
            throws IOException {
        Preconditions4.checkNotNull(appendable);
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    /**
     * parts.iterator() resolves to the StringBuilder and Iterator overload below.
     */
    public final StringBuilder appendTo(StringBuilder builder, Iterable<? extends Object> parts) {
        return appendTo(builder, parts.iterator());
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterator<? extends Object> parts) {
        try {
            appendTo((Appendable) builder, parts);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return builder;
    }

    public final String join(Iterable<? extends Object> parts) {
        return join(parts.iterator());
    }

    public final String join(Iterator<? extends Object> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public CharSequence toCharSequence(Object part) {
        // A null part throws NullPointerException; for example, on(", ") joining 1 and "a" gives
        // "1, a".
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

}
