/*
 * Script-callable function registered as internal.eventLogger that forwards a call to the held
 * EventLogger. It evaluates three arguments into a string, a whole number and a map, logs them,
 * and returns undefined.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends BaseFunction {
    public final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override
    public final ScriptValue call(Environment2 env, List<ScriptValue> args) {
        // Exactly three arguments are required; a different count is rejected before any
        // evaluation.
        ArgumentUtils.checkArgumentCount(name, 3, args);
        String str = env.evaluate(args.get(0)).asString();
        long j = (long) ArgumentUtils.toInteger(env.evaluate(args.get(1)).asNumber());
        ScriptValue scriptValue = env.evaluate(args.get(2));
        // A third argument that is not an object becomes an empty map instead of failing.
        Map<String, Object> oblectValueToMap = scriptValue instanceof ObjectValue
                ? ArgumentUtils.toMap((ObjectValue) scriptValue)
                : new HashMap();
        eventLogger.logEvent(str, j, oblectValueToMap);
        return ScriptValue.UNDEFINED;
    }
}
