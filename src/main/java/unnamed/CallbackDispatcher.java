/*
 * Keeps two priority-ordered groups of script closures and runs them against an EventLogger.
 * registerCallback files each closure under "create" or "edit". When a priority is already taken,
 * the closure is moved past the current highest key. dispatchCallbacks runs every edit closure in
 * ascending key order, then every create closure with its result ignored. Each edit closure runs
 * against a fresh clone of the logger's params, so a rejecting closure's changes can be undone.
 * runCallback is the shared step that calls a closure and reduces its answer to an int.
 */
package unnamed;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackDispatcher {

    // callback registrées
    public final TreeMap<Integer, ClosureFunction> editCallbacks = new TreeMap<>();
    /**
     * Both maps are keyed by priority, and TreeMap iterates keys in ascending order, so a lower
     * key runs earlier.
     */
    public final TreeMap<Integer, ClosureFunction> createCallbacks = new TreeMap<>();

    /**
     * Passes value as the closure's only argument and converts a NumberValue result to int. Any
     * other result, null included, gives -1, which dispatchCallbacks treats like an explicit
     * rejection.
     */
    public static int runCallback(
            Environment2 env,
            ClosureFunction cb,
            ScriptValue value
    ) {
        ScriptValue result =
                cb.call(env, Collections.singletonList(value));

        if (result instanceof NumberValue)
            return ValueConversions.toInt(result.getValue());

        return -1;
    }

    public final void registerCallback(
            String id,
            int priority,
            ClosureFunction callback,
            String type) {

        TreeMap<Integer, ClosureFunction> target;

        // Type names match exactly and case-sensitively; null or any other string throws
        // IllegalStateException before anything is stored.
        if ("create".equals(type)) {
            target = createCallbacks;
        } else if ("edit".equals(type)) {
            target = editCallbacks;
        } else {
            throw new IllegalStateException(
                    "Unknown callback type: " + type
            );
        }

        // A taken priority is never overwritten; the callback goes one past the largest key.
        // Example: with keys {1, 5}, registering at priority 1 stores it under key 6. If the
        // largest key is Integer.MAX_VALUE, the sum wraps to Integer.MIN_VALUE, which places the
        // callback first.
        int key = target.containsKey(priority)
                ? target.lastKey() + 1
                : priority;

        target.put(key, callback);
    }

    public final void dispatchCallbacks(Environment2 env,
                           EventLogger objID)
            throws CloneNotSupportedException {

        // One wrapper around objID is built once and shared by every callback in both loops.
        EventLoggerValue editWrapper = new EventLoggerValue(objID);

        for (Integer key : editCallbacks.keySet()) {

            // The copy is taken before each edit callback, so a rollback puts back the params as
            // they stood just before that callback, not as they stood before the whole dispatch.
            EventParams snapshot =
                    (EventParams) objID.getParams().clone();

            // Any result other than 2 or -1, such as 0 or 1, leaves this callback's changes in
            // place.
            int result = runCallback(
                    env,
                    editCallbacks.get(key),
                    editWrapper
            );

            // a result of 2, or no numeric result, rolls the params back
            if (result == 2 || result == -1) {
                objID.setParams(snapshot);
            }
        }

        // Create callbacks run only after every edit callback has finished. Their results are
        // discarded and no snapshot is taken, so nothing they change is rolled back.
        for (Integer key : createCallbacks.keySet()) {

            runCallback(
                    env,
                    createCallbacks.get(key),
                    editWrapper
            );
        }
    }
}
