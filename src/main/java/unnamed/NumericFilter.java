/*
 * Tests long and double values with Attributes2 and AppScope arguments. The static strict() and
 * lenient() methods return shared instances of two implementations.
 */
package unnamed;

public interface NumericFilter {

    static NumericFilter strict() {
        return StrictNumericFilter.INSTANCE;
    }

    static NumericFilter lenient() {
        return LenientNumericFilter.INSTANCE;
    }

    boolean testLong(long t, Attributes2 s, AppScope b);
    boolean testDouble(double t, Attributes2 s, AppScope b);

}
