/*
 * Numeric type that exposes its value as a primitive double.
 */
package unnamed;

public interface DoubleValued extends NumericBase {
    double getValue();
}
