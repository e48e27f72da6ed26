/*
 * Base for actions that run a request and return a result string. execute and executeRetry set the
 * retry flag and then call run. run calls prepare, then either uses what prepare returned or calls
 * resolveResult, which picks runNormal or runRetry from the flag, and then passes the result
 * through transform. Anything thrown along the way is logged, and a fixed error string is returned
 * in its place.
 */
package jp.co.valvilio.android.basket.action;

import android.util.Log;

public abstract class AbstractAction {

    protected boolean retry = false;

    public boolean skipValidation = false;

    public boolean finished = false;

    public String execute() { 
        retry = false;
        return run();
    }

    public String executeRetry() {
        retry = true;
        return run();
    }

    protected String run() {
        String ret = "error[予期せぬエラーが発生しました。再度トップページよりお試しください。]";
        try {
            // If prepare returns a non-null string, it becomes the result as is and neither
            // runNormal nor runRetry is called.
            String prepared = prepare();
            // If prepare, resolveResult or transform throws, ret keeps the default error string
            // set above, so callers always get a string back from run.
            ret = transform(prepared == null ? resolveResult() : prepared);
        } catch (Throwable cause) {
            Log.e(getClass().getSimpleName(), "action failed", cause);
        }
        return ret;
    }

    protected String prepare() {
        return null;
    }

    protected String resolveResult() {
        return retry ? runRetry() : runNormal();
    }

    protected abstract String runNormal();

    protected abstract String runRetry();
    
    protected String transform(String result) {
        return result;
    }

    /**
     * Builds the action's name from its class name by dropping the trailing "Action" (six
     * characters) and lowercasing the first letter. For example, CartAction gives "cart" and
     * CartallAction gives "cartall".
     */
    static protected String actionNameOf(Class<? extends AbstractAction> actionClass) {
        String className = actionClass.getSimpleName();
        if (!className.endsWith("Action")) {
            throw new IllegalArgumentException("actionClass name is not end with Action");
        }
        char[] cs = className.substring(0, className.length() - 6).toCharArray();
        cs[0] = Character.toLowerCase(cs[0]);
        return String.valueOf(cs);
    }
}
