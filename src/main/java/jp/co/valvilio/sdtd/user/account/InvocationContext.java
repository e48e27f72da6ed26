/*
 * Holds, per thread, the calling package name and version of the request being served.
 * AuthenticatorMaster.getAuthToken installs one through setCurrent, and a thread that never set
 * one gets an empty package name with version 1.0.
 */
package jp.co.valvilio.sdtd.user.account;

public class InvocationContext {

    private static ThreadLocal<InvocationContext> current = new ThreadLocal<InvocationContext>() {

        @Override
        protected InvocationContext initialValue() {
            return createDefault();
        }

        protected InvocationContext createDefault() {
            return new InvocationContext("", "1.0");
        }

    };

    final String packageName;
    final String version;

    public InvocationContext(String packageName, String packageVersion) {
        this.packageName = packageName;
        this.version = packageVersion;
    }

    public static void setCurrent(InvocationContext ctx) {
        current.set(ctx);
    }

}
