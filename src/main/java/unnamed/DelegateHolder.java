/*
 * Exposes a delegate ConversionResult through its single getter method.
 */
package unnamed;

public interface DelegateHolder {
    ConversionResult getDelegate();
}
