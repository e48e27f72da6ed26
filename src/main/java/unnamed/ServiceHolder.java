/*
 * Exposes one DefaultServiceProvider, created at class initialisation and returned by every
 * getInstance call.
 */
package unnamed;

public final class ServiceHolder {

    public static final MapFieldHelper instance = new DefaultServiceProvider();

    public static MapFieldHelper getInstance() {
        return ServiceHolder.instance;
    }
}
