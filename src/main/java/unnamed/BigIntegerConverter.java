/*
 * Converts between decimal strings and BigInteger values, parsing with the BigInteger string
 * constructor and formatting with toString.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerConverter implements Converter4<BigInteger> {
    @Override
    public BigInteger parse(String value) {
        return new java.math.BigInteger(value);
    }

    @Override
    public String format(BigInteger value) {
        return value.toString();
    }
}
