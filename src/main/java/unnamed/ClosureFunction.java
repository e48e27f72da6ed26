/*
 * Script function value that keeps a captured scope and, on each call, runs its stored expressions
 * in a fresh child of that scope. It binds parameters first, using arguments evaluated in the
 * caller's environment. The body then runs in order until an expression yields a ReturnValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClosureFunction extends BaseFunction implements Invokable {
    public final List<String> parameterNames;
    public final List<ScriptValue> variableNames;
    public Environment2 scope;

    /**
     * Both lists are new copies, so changing one function's lists leaves the other's alone, but
     * scope is the same shared object.
     */
    public ClosureFunction(ClosureFunction other) {
        super(other.name);
        this.parameterNames = new ArrayList<>(other.parameterNames.size());
        this.parameterNames.addAll(other.parameterNames);
        this.variableNames = new ArrayList<>(other.variableNames.size());
        this.variableNames.addAll(other.variableNames);
        this.scope = other.scope;
    }

    public ClosureFunction(String name, List<ScriptValue> args, List<ScriptValue> expressions, Environment2 scope) {
        super(name);
        this.parameterNames = new ArrayList<>();
        this.scope = scope;
        if (!args.isEmpty()) {
            for (ScriptValue value : args) {
                this.parameterNames.add(value.asString());
            }
        }
        this.variableNames = new ArrayList<>(expressions);
    }

    @Override
    public final ScriptValue call(Environment2 environment, List<ScriptValue> arguments) {
        Environment2 child = this.scope.createChild();
        // Parameters without a matching argument are bound to undefined.
        for (int i = 0; i < this.parameterNames.size(); i++) {
            if (i < arguments.size()) {
                // Bound one by one in parameter order; arguments beyond parameterNames.size() are
                // never evaluated, e.g. two parameters with three arguments evaluate only the
                // first two.
                child.define(this.parameterNames.get(i), environment.evaluate(arguments.get(i)));
            } else {
                child.define(this.parameterNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue scriptValue : this.variableNames) {
            ScriptValue result = child.evaluate(scriptValue);
            // A Reference2 result is evaluated once more in the child scope; only one level is
            // resolved this way.
            if (result instanceof Reference2) {
                result = child.evaluate(result);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).getValue();
            }
        }
        // Reached when no expression yields a ReturnValue, including an empty body.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new ClosureFunction(this);
    }
}
