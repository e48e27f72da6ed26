/*
 * Exposes two boolean switch values as static getters. Each getter calls INSTANCE.get() at call
 * time, which returns the SwitchFlags held by a supplier built around DefaultSwitchFlags.
 */
package unnamed;

public final class SwitchFlagValues implements ValueSupplier {
  public static SwitchFlagValues INSTANCE = new SwitchFlagValues();
  public final ValueSupplier<SwitchFlags> provider = ValueSuppliers.ofInstance(new DefaultSwitchFlags());

  public static boolean getBooleanFlag1() {
    return ((SwitchFlags) INSTANCE.get()).booleanFlag1();
  }

  public static boolean getBooleanFlag2() {
    return ((SwitchFlags) INSTANCE.get()).booleanFlag2();
  }

  @Override
  public final Object get() {
    // Returns Object to match the raw interface, so callers cast again to reach the flags.
    return (SwitchFlags) provider.get();
  }
}
