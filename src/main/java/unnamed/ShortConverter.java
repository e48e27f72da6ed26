/*
 * Converts strings to Short with Short.valueOf and back with toString.
 */
package unnamed;

public class ShortConverter implements Converter4<Short> {

  @Override
  public Short parse(String input) {
    return Short.valueOf(input);
  }

  @Override
  public String format(Short value) {
    return value.toString();
  }

}
