/*
 * Wraps a message string in a Message2 with a null second argument.
 */
package unnamed;

public final class MessageFactory2 {

  public static Message2 create(String msg) {
    return new Message2(msg, null);
  }
}
