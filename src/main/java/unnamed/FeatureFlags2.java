package unnamed;

/**
 * The singleton API caches the first calculated value for the duration of the app run, so that sync
 * errors won't lead to problems caused by a partially updated state.
 */
public final class FeatureFlags2 implements Provider<FeatureFlagValues> {
  public static FeatureFlags2 INSTANCE = new FeatureFlags2();
  /**
   * ofInstance returns the same values object on every get(), so flag reads stay fixed for the
   * run.
   */
  public final Provider<FeatureFlagValues> supplier = Suppliers.ofInstance(new FeatureFlagValuesImpl());

  @Override
  public FeatureFlagValues get() {
    return (FeatureFlagValues) this.supplier.get();
  }

  /**
   * Reads through INSTANCE. That field is not final, so reassigning it changes what these checks
   * return.
   */
  public static boolean isFirstFlagEnabled() {
    FeatureFlags2 flags = INSTANCE;
    return ((FeatureFlagValues)flags.get()).firstFlagEnabled();
  }

  public static boolean isSecondFlagEnabled() {
    FeatureFlags2 flags = INSTANCE;
    return ((FeatureFlagValues)flags.get()).secondFlagEnabled();
  }
}
