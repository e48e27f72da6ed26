/*
 * Calls a stored Method on a target, passing the context's params map as the only argument when
 * includeMap is set, or no arguments otherwise.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

public class ReflectiveHandler {

    public final Method method;
    public final boolean includeMap;

    public ReflectiveHandler(Method method, boolean includeMap) {
        this.includeMap = includeMap;
        this.method = method;
    }

    public Object invoke(Format2 context, Object obj)
            throws Exception {
        // A null target returns null without reading context; otherwise context must be non-null
        // even when the map goes unused.
        if (obj != null) {
            Map map = context.getParams().getMap();
            if (includeMap) {
                return method.invoke(obj, map);
            } else {
                return method.invoke(obj);
            }
        }
        return null;
    }
}
