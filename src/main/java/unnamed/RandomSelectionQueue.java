/*
 * Configures a fixed-size sample reservoir whose replacement choice is random. RandomChooser
 * counts each value it is asked about and picks an index uniformly among all values seen so far.
 * It returns -1 when that index falls outside the existing cells. The two static factories differ
 * only in whether sampled cells become double or long samples.
 */
package unnamed;

import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/**
 * A {@link FixedSizeSampleReservoir} that picks the cell to replace at random, based on how many
 * values have been offered so far.
 */
public class RandomSelectionQueue<T extends NumericBase> extends FixedSizeSampleReservoir<T> {

  public static class RandomChooser implements CellSelector {

    /**
     * Number of values offered so far; it is read before each choice and incremented after it.
     */
    public final LongCounter state = CounterFactory.create();
    public final Supplier<Random> randomSupplier;

    public RandomChooser(Supplier<Random> randomSupplier) {
      this.randomSupplier = randomSupplier;
    }

    @Override
    public int selectForDouble(
        SampleCell[] existingSamples, double value, Attributes2 attributes, SessionContext sessionContext) {
      return chooseIndex(existingSamples);
    }

    @Override
    public int selectForLong(
        SampleCell[] existingSamples, long value, Attributes2 attributes, SessionContext sessionContext) {
      return chooseIndex(existingSamples);
    }

    public final int chooseIndex(SampleCell[] existingSamples) {
      // With n values already offered, the bound is n + 1, so the draw covers 0..n. For example,
      // after 9 offers with 4 cells, nextInt(10) returns 4 or more, and so maps to -1, 6 times in
      // 10.
      int size = state.intValue() + 1;
      // If intValue + 1 overflows to a negative number, the bound falls back to 1 and the index is
      // 0.
      int index = randomSupplier.get().nextInt(size > 0 ? size : 1); // bound has to be positive
      state.increment();
      return index >= existingSamples.length ? -1 : index;
    }
  }

  public RandomSelectionQueue(
      TickerClock clock,
      int maxSize,
      Supplier<Random> randomSupplier,
      BiFunction<SampleCell, Attributes2, T> factory) {
    super(clock, maxSize, new RandomChooser(randomSupplier), factory);
  }

  public static RandomSelectionQueue<DoubleValued> newRandomSelector(
      TickerClock clock, int maxSize, Supplier<Random> randomSupplier) {
    return new RandomSelectionQueue<>(clock, maxSize, randomSupplier, SampleCell::toDoubleSample);
  }

  public static RandomSelectionQueue<LongValued> newRandomSelectorAlt(TickerClock clock,
      int maxSize, Supplier<Random> randomSupplier) {
    return new RandomSelectionQueue<>(clock, maxSize, randomSupplier, SampleCell::toLongSample);
  }
}
