/*
 * Gives static access to a FeatureFlags value. isEnabled asks the shared INSTANCE, whose supplier
 * wraps a DefaultFeatureFlags, and returns that object's isEnabled result.
 */
package unnamed;

/**
 * Holds a shared supplier of the {@link FeatureFlags} values.
 */
public final class BooleanFlagSupplier implements ValueSupplier {
    public static BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
    public final ValueSupplier<FeatureFlags> supplier = ValueSuppliers.wrap(new DefaultFeatureFlags());

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}
