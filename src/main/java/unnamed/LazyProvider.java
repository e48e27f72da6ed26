/*
 * Singleton supplier that forwards get to a flag supplier wrapped once at construction; isEnabled
 * reads the flag through the shared INSTANCE, which is non-final and can be replaced.
 */
package unnamed;

/**
 * フラグのプロバイダー.
 */
public final class LazyProvider implements ValueSupplier {
    public static LazyProvider INSTANCE = new LazyProvider();
    public final ValueSupplier<FlagValue> delegate = SupplierFactory.wrap(new LogEventBundleFlag());

    /**
     * フラグが有効か.
     */
    public static boolean isEnabled() {
        return ((FlagValue) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FlagValue) delegate.get();
    }
}
