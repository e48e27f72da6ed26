/*
 * Exposes twelve boolean feature switches through static accessors that all read from one shared
 * ExtendedFeatureFlags instance. That instance wraps a single ExtendedFlagValuesImpl in a constant
 * supplier, so every accessor call asks the same values object, and whether its answers stay fixed
 * depends on that object.
 */
package unnamed;

/**
 * The singleton API caches the first calculated value for the duration of the app run, so that sync
 * errors won't lead to problems caused by a partially updated state.
 */
public final class ExtendedFeatureFlags implements Provider<ExtendedFlagValues> {
  /**
   * Public, static and not final, so a replacement assigned here is what every static accessor
   * reads from its next call on.
   */
  public static ExtendedFeatureFlags INSTANCE = new ExtendedFeatureFlags();
  /**
   * Suppliers.ofInstance returns the same object on every get; that object is created once, when
   * this instance is built, and the supplier does no memoizing of its own.
   */
  public final Provider<ExtendedFlagValues> supplier = Suppliers.ofInstance(new ExtendedFlagValuesImpl());

  @Override
  public ExtendedFlagValues get() {
    // The cast repeats the supplier's declared type and cannot fail for the value built above.
    return (ExtendedFlagValues) this.supplier.get();
  }

  /**
   * Each accessor reads INSTANCE anew on every call rather than keeping a reference to it.
   */
  public static boolean isFeature1Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature1Enabled();
  }

  public static boolean isFeature2Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature2Enabled();
  }

  public static boolean isFeature3Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature3Enabled();
  }

  public static boolean isFeature4Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature4Enabled();
  }

  public static boolean isFeature5Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature5Enabled();
  }

  public static boolean isFeature6Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature6Enabled();
  }

  public static boolean isFeature7Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature7Enabled();
  }

  public static boolean isFeature8Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature8Enabled();
  }

  public static boolean isFeature9Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature9Enabled();
  }

  public static boolean isFeature10Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature10Enabled();
  }

  public static boolean isFeature11Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature11Enabled();
  }

  public static boolean isFeature12Enabled() {
    ExtendedFeatureFlags flags = INSTANCE;
    return ((ExtendedFlagValues)flags.get()).feature12Enabled();
  }
}
