/*
 * Extracts the significand of a finite double as a long, adding back the implicit leading bit for
 * normal values.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DoubleBits {

  public static long getMantissaBits(double d) {
    Preconditions.checkArgument(isFinite(d), "not a normal value");
    int exponent = Math.getExponent(d);
    long mantissaBits = Double.doubleToRawLongBits(d) & ((1L << 52) - 1);
    // Subnormals (exponent -1023) have no implicit 1 bit, so their fraction is shifted left
    // instead; 1.0 yields 1L << 52.
    return (exponent == -1023) ? mantissaBits << 1 : mantissaBits | (1L << 52);
  }

  public static boolean isFinite(double d) {
    return Math.getExponent(d) <= 1023;
  }
}
