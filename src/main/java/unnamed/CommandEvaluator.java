/*
 * Looks up a command by name in the given environment and calls it with the argument list, but
 * only when the name is bound to a BaseFunction.
 */
package unnamed;

import java.util.List;

public final class CommandEvaluator extends ScriptEvaluator {
    @Override
    public final ScriptValue evaluate(String name, Environment2 environment, List<ScriptValue> list) {
        // Null, empty and unbound names all fail here with the same message.
        if (name == null || name.isEmpty() || !environment.has(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        }
        ScriptValue value = environment.get(name);
        if (value instanceof BaseFunction) {
            return ((BaseFunction) value).call(environment, list);
        }
        // Reached when the name is bound to a value that is not a function.
        throw new IllegalArgumentException(String.format("Function %s is not defined", name));
    }
}
