/*
 * Script null value. It converts to false, 0.0 and the text "null". Every NullValue equals every
 * other and hashes to 1, and calling any method on it throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue getPrototype() {
        return ScriptValue.NULL;
    }

    @Override
    public final boolean equals(final Object value) {
        if (value == this) {
            return true;
        }
        // Any two NullValue instances are equal, which agrees with the constant hashCode of 1.
        return value instanceof NullValue;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Double toNumber() {
        return 0.0d;
    }

    @Override
    public final String toText() {
        return "null";
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue callMethod(final String methodName, final Environment2 env,
            final List<ScriptValue> arguments) {
        // For methodName "foo", the message reads "null has no function foo".
        throw new IllegalStateException(
                String.format("null has no function %s", methodName));
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }

}
