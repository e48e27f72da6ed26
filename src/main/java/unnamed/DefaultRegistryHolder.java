/*
 * Holds a process-wide FileTextReader that starts as a PassThroughResolver and can be replaced
 * through the volatile field.
 */
package unnamed;

public final class DefaultRegistryHolder {
    public static volatile FileTextReader instance = new PassThroughResolver();

    public static FileTextReader getInstance() {
        return instance;
    }
}
