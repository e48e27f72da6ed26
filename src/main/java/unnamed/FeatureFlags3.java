/*
 * Exposes four boolean flags of one BooleanFlagGroup through a shared singleton. Each static
 * accessor fetches the group from the singleton's provider, casts it and reads one flag, so all
 * four come from the same provider.
 */
package unnamed;

public final class FeatureFlags3 implements Provider {
    public static FeatureFlags3 instance = new FeatureFlags3();
    public final Provider<BooleanFlagGroup> provider = Providers.of(new BooleanFlagGroupImpl());

    public static boolean isFirstEnabled() {
        return ((BooleanFlagGroup) instance.get()).first();
    }

    public static boolean isSecondEnabled() {
        return ((BooleanFlagGroup) instance.get()).second();
    }

    public static boolean isThirdEnabled() {
        return ((BooleanFlagGroup) instance.get()).third();
    }

    public static boolean isFourthEnabled() {
        return ((BooleanFlagGroup) instance.get()).fourth();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
