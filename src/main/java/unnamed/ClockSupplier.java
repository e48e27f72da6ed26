/*
 * Supplies a clock source from one shared instance, and currentTime reads the time through it.
 */
package unnamed;

public final class ClockSupplier implements Supplier {
  public static ClockSupplier instance = new ClockSupplier();

  public final Supplier<ClockSource> supplier =
      Suppliers.ofInstance(new ConsentFlags());

  public static long currentTime() {
    return ((ClockSource) instance.get()).getTime();
  }

  @Override
  public final Object get() {
    return (ClockSource) this.supplier.get();
  }
}
