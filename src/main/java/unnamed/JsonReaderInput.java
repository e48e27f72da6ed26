/*
 * Source of Node2 values that can be peeked at or consumed.
 */
package unnamed;

public interface JsonReaderInput {
    Node2 next() throws Exception;

    Node2 peek() throws Exception;
}
