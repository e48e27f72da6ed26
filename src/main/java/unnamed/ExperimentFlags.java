package unnamed;

/**
 * The singleton API caches the first calculated value for the duration of the app run, so that sync
 * errors won't lead to problems caused by a partially updated state.
 */
public final class ExperimentFlags implements Provider<ExperimentFlagValues> {
  /**
   * Not final: reassigning INSTANCE changes what every static check below returns.
   */
  public static ExperimentFlags INSTANCE = new ExperimentFlags();
  /**
   * ofInstance always returns this one values object, so results do not change between calls.
   */
  public final Provider<ExperimentFlagValues> supplier = Suppliers.ofInstance(new ExperimentFlagValuesImpl());

  @Override
  public ExperimentFlagValues get() {
    return (ExperimentFlagValues) this.supplier.get();
  }

  /**
   * Each static check calls get() on INSTANCE and reads one flag.
   */
  public static boolean isFirstFlagEnabled() {
    ExperimentFlags flags = INSTANCE;
    return ((ExperimentFlagValues)flags.get()).firstFlagEnabled();
  }

  public static boolean isSecondFlagEnabled() {
    ExperimentFlags flags = INSTANCE;
    return ((ExperimentFlagValues)flags.get()).secondFlagEnabled();
  }

  public static boolean isThirdFlagEnabled() {
    ExperimentFlags flags = INSTANCE;
    return ((ExperimentFlagValues)flags.get()).thirdFlagEnabled();
  }
}
