/*
 * Converts Floats to and from strings with Float.valueOf and toString; unparsable text throws.
 */
package unnamed;

public class FloatSerializer implements Converter4<Float> {
  @Override
  public Float parse(String value) {
    return Float.valueOf(value);
  }

  @Override
  public String format(Float object) {
    return object.toString();
  }
}
