/*
 * Lazily supplies one shared provider whose subclasses answer boolean flag lookups asynchronously,
 * falling back to a default value.
 */
package unnamed;

public abstract class FeatureFlagProvider2 {
    public static FeatureFlagProvider2 instance;

    /**
     * Synchronized, so concurrent first calls create only one default instance.
     */
    public static synchronized FeatureFlagProvider2 getInstance() {
        if (instance == null) {
            instance = new DefaultFeatureFlagProvider();
        }
        return instance;
    }

    public abstract AsyncResult<Boolean> getBooleanFlag(String name, boolean defaultValue);
}
