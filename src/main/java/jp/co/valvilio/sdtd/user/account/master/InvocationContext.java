/*
 * Holds, per thread, the package name and version of the client whose request is being served.
 * setCurrent replaces the calling thread's value.
 */
package jp.co.valvilio.sdtd.user.account.master;

public class InvocationContext {
    final String packageName;
    final String callerVersion;

    public InvocationContext(String packageName, String callerVersion) {
        this.packageName = packageName;
        this.callerVersion = callerVersion;
    }

    /**
     * A thread that never called setCurrent gets a default with an empty package name and version
     * "1.0".
     */
    private static ThreadLocal<InvocationContext> currentContext = new ThreadLocal<InvocationContext>() {
        @Override
        protected InvocationContext initialValue() {
            return createDefault();
        }

        private InvocationContext createDefault() {
            return new InvocationContext("", "1.0");
        }
    };

    public static void setCurrent(InvocationContext ctx) {
        currentContext.set(ctx);
    }
}
