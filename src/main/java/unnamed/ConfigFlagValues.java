/*
 * Exposes configuration values as static getters grouped by type: string, long and boolean. Every
 * getter reads the static INSTANCE at call time and calls get(), which pulls the ConfigFlags from
 * a supplier built around DefaultConfigFlags. The getter then forwards to the same-numbered method
 * on that object. Nothing is cached here, so each read goes through the supplier again and returns
 * whatever that ConfigFlags object reports.
 */
package unnamed;

public final class ConfigFlagValues implements ValueSupplier {
  /**
   * Shared instance that every static getter dereferences. It is not final, so assigning a
   * different ConfigFlagValues here changes what all getters return from then on, and assigning
   * null makes every getter throw NullPointerException.
   */
  public static ConfigFlagValues INSTANCE = new ConfigFlagValues();
  /**
   * Created once per instance around a DefaultConfigFlags and read by get(). The field is final,
   * so serving other values means installing a different instance in INSTANCE.
   */
  public final ValueSupplier<ConfigFlags> provider = ValueSuppliers.ofInstance(new DefaultConfigFlags());

  /**
   * Each getter makes its own INSTANCE.get() call, so two getters in one expression read two
   * separate results from the supplier.
   */
  public static String getStringFlag1() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag1();
  }

  /**
   * The long getters run from 1 to 43 with no gaps and differ only in which ConfigFlags method
   * they forward to.
   */
  public static long getLongFlag1() {
    return ((ConfigFlags) INSTANCE.get()).longFlag1();
  }

  /**
   * String values pass through exactly as ConfigFlags returns them, so a null from it reaches the
   * caller unchanged.
   */
  public static String getStringFlag2() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag2();
  }

  public static String getStringFlag3() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag3();
  }

  public static String getStringFlag4() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag4();
  }

  public static boolean getBooleanFlag1() {
    return ((ConfigFlags) INSTANCE.get()).booleanFlag1();
  }

  public static boolean getBooleanFlag2() {
    return ((ConfigFlags) INSTANCE.get()).booleanFlag2();
  }

  public static long getLongFlag2() {
    return ((ConfigFlags) INSTANCE.get()).longFlag2();
  }

  public static long getLongFlag3() {
    return ((ConfigFlags) INSTANCE.get()).longFlag3();
  }

  public static long getLongFlag4() {
    return ((ConfigFlags) INSTANCE.get()).longFlag4();
  }

  public static long getLongFlag5() {
    return ((ConfigFlags) INSTANCE.get()).longFlag5();
  }

  public static long getLongFlag6() {
    return ((ConfigFlags) INSTANCE.get()).longFlag6();
  }

  public static long getLongFlag7() {
    return ((ConfigFlags) INSTANCE.get()).longFlag7();
  }

  public static long getLongFlag8() {
    return ((ConfigFlags) INSTANCE.get()).longFlag8();
  }

  public static long getLongFlag9() {
    return ((ConfigFlags) INSTANCE.get()).longFlag9();
  }

  public static long getLongFlag10() {
    return ((ConfigFlags) INSTANCE.get()).longFlag10();
  }

  public static long getLongFlag11() {
    return ((ConfigFlags) INSTANCE.get()).longFlag11();
  }

  public static long getLongFlag12() {
    return ((ConfigFlags) INSTANCE.get()).longFlag12();
  }

  public static long getLongFlag13() {
    return ((ConfigFlags) INSTANCE.get()).longFlag13();
  }

  public static long getLongFlag14() {
    return ((ConfigFlags) INSTANCE.get()).longFlag14();
  }

  public static long getLongFlag15() {
    return ((ConfigFlags) INSTANCE.get()).longFlag15();
  }

  public static long getLongFlag16() {
    return ((ConfigFlags) INSTANCE.get()).longFlag16();
  }

  public static long getLongFlag17() {
    return ((ConfigFlags) INSTANCE.get()).longFlag17();
  }

  public static long getLongFlag18() {
    return ((ConfigFlags) INSTANCE.get()).longFlag18();
  }

  public static long getLongFlag19() {
    return ((ConfigFlags) INSTANCE.get()).longFlag19();
  }

  public static long getLongFlag20() {
    return ((ConfigFlags) INSTANCE.get()).longFlag20();
  }

  public static long getLongFlag21() {
    return ((ConfigFlags) INSTANCE.get()).longFlag21();
  }

  public static long getLongFlag22() {
    return ((ConfigFlags) INSTANCE.get()).longFlag22();
  }

  public static long getLongFlag23() {
    return ((ConfigFlags) INSTANCE.get()).longFlag23();
  }

  public static long getLongFlag24() {
    return ((ConfigFlags) INSTANCE.get()).longFlag24();
  }

  public static long getLongFlag25() {
    return ((ConfigFlags) INSTANCE.get()).longFlag25();
  }

  public static long getLongFlag26() {
    return ((ConfigFlags) INSTANCE.get()).longFlag26();
  }

  public static long getLongFlag27() {
    return ((ConfigFlags) INSTANCE.get()).longFlag27();
  }

  public static long getLongFlag28() {
    return ((ConfigFlags) INSTANCE.get()).longFlag28();
  }

  public static long getLongFlag29() {
    return ((ConfigFlags) INSTANCE.get()).longFlag29();
  }

  public static long getLongFlag30() {
    return ((ConfigFlags) INSTANCE.get()).longFlag30();
  }

  public static long getLongFlag31() {
    return ((ConfigFlags) INSTANCE.get()).longFlag31();
  }

  public static long getLongFlag32() {
    return ((ConfigFlags) INSTANCE.get()).longFlag32();
  }

  public static long getLongFlag33() {
    return ((ConfigFlags) INSTANCE.get()).longFlag33();
  }

  public static long getLongFlag34() {
    return ((ConfigFlags) INSTANCE.get()).longFlag34();
  }

  public static long getLongFlag35() {
    return ((ConfigFlags) INSTANCE.get()).longFlag35();
  }

  public static long getLongFlag36() {
    return ((ConfigFlags) INSTANCE.get()).longFlag36();
  }

  public static long getLongFlag37() {
    return ((ConfigFlags) INSTANCE.get()).longFlag37();
  }

  public static long getLongFlag38() {
    return ((ConfigFlags) INSTANCE.get()).longFlag38();
  }

  public static long getLongFlag39() {
    return ((ConfigFlags) INSTANCE.get()).longFlag39();
  }

  public static long getLongFlag40() {
    return ((ConfigFlags) INSTANCE.get()).longFlag40();
  }

  public static long getLongFlag41() {
    return ((ConfigFlags) INSTANCE.get()).longFlag41();
  }

  public static long getLongFlag42() {
    return ((ConfigFlags) INSTANCE.get()).longFlag42();
  }

  public static long getLongFlag43() {
    return ((ConfigFlags) INSTANCE.get()).longFlag43();
  }

  /**
   * The string getters continue here from 5 to 12, after 1 to 4 near the top of the class.
   */
  public static String getStringFlag5() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag5();
  }

  public static String getStringFlag6() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag6();
  }

  public static String getStringFlag7() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag7();
  }

  public static String getStringFlag8() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag8();
  }

  public static String getStringFlag9() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag9();
  }

  public static String getStringFlag10() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag10();
  }

  public static String getStringFlag11() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag11();
  }

  public static String getStringFlag12() {
    return ((ConfigFlags) INSTANCE.get()).stringFlag12();
  }

  /**
   * Returns Object to match the raw ValueSupplier interface, so each static getter casts the
   * result to ConfigFlags again before calling a flag method. The supplier is typed as
   * ValueSupplier<ConfigFlags>, so the cast here holds unless that supplier hands back something
   * of another type.
   */
  @Override
  public final Object get() {
    return (ConfigFlags) provider.get();
  }
}
