/*
 * Exposes one boolean flag through a shared singleton that wraps a provider built around a single
 * BooleanFlagImpl.
 */
package unnamed;

public final class ConfigFlags implements Provider {
    public static ConfigFlags instance = new ConfigFlags();
    public final Provider<BooleanFlag> provider = Providers.of(new BooleanFlagImpl());

    public static boolean isEnabled() {
        // Reads the flag through the static instance and casts the untyped get() result back to
        // BooleanFlag.
        return ((BooleanFlag) instance.get()).value();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
