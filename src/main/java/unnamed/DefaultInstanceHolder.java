/*
 * Holds a replaceable InstanceFactory, which starts as a DataSourceFactory built with null;
 * volatile makes a replacement visible to getInstance on other threads.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final InstanceFactory DEFAULT_INSTANCE = new DataSourceFactory(null);
    public static volatile InstanceFactory instance = DefaultInstanceHolder.DEFAULT_INSTANCE;

    public static InstanceFactory getInstance() {
        return instance;
    }
}
