/*
 * Script function named internal.platform that registers a getVersion method bound to itself;
 * calling the function directly ignores its arguments and returns UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class PlatformFunction extends BaseFunction {
    public PlatformFunction() {
        super("internal.platform");
        this.methods.put("getVersion", new BoundMethod(this, "getVersion"));
    }

    @Override
    public final ScriptValue invoke(final Environment2 environment, final List<ScriptValue> list) {
        return ScriptValue.UNDEFINED;
    }
}
