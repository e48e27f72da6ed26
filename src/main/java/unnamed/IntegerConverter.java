/*
 * Converts between decimal text and Integer; parse throws NumberFormatException on null or
 * non-numeric input.
 */
package unnamed;

public class IntegerConverter implements Converter4<Integer> {

    @Override
    public Integer parse(String value) {
        return Integer.valueOf(value);
    }

    @Override
    public String format(Integer instance) {
        return instance.toString();
    }

}
