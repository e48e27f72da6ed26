/*
 * Registers a log function at the top level and under the silent and unmonitored submodules, each
 * a LogFunction built with a different pair of flags. Calling the module itself does nothing and
 * returns ScriptValue.NONE.
 */
package unnamed;

import java.util.List;

/**
 * Provides the internal.logger functions and their silent and unmonitored variants.
 */
public final class InternalLoggerModule extends BaseFunction {
    public final TemplateLogger logger;

    public InternalLoggerModule(TemplateLogger logger) {
        super("internal.logger");
        this.logger = logger;
        this.functions.put("log", new LogFunction(this, false, true));
        this.functions.put("silent", new SilentLoggerModule(this, "silent"));
        ((BaseFunction) this.functions.get("silent")).putFunction("log", new LogFunction(this, true, true));
        this.functions.put("unmonitored", new UnmonitoredLoggerModule(this, "unmonitored"));
        ((BaseFunction) this.functions.get("unmonitored")).putFunction("log", new LogFunction(this, false, false));
    }

    public static TemplateLogger loggerOf(InternalLoggerModule module) {
        return module.logger;
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List<ScriptValue> args) {
        return ScriptValue.NONE;
    }
}
