/*
 * Converts between Byte and decimal text; parse throws NumberFormatException outside -128..127.
 */
package unnamed;

public class ByteConverter implements Converter4<Byte> {

  @Override
  public Byte parse(String str) {
    return Byte.valueOf(str);
  }

  @Override
  public String format(Byte b) {
    return b.toString();
  }
}
