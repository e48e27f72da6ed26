/*
 * Redeclares Converter2's invoke, which takes an InputNode and a value and returns an Object, and
 * lets it throw any checked Exception.
 */
package unnamed;

public interface ThrowingCallback extends Converter2 {
  @Override
  Object invoke(InputNode node, Object value) throws Exception;

}
