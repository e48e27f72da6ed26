/*
 * Declares an empty generic interface parameterized by a message type.
 */
package unnamed;

public interface TypedMessage<MessageType> {}
