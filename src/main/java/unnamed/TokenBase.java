/*
 * Comparable base exposing an int key; of wraps a string in a new Token2.
 */
package unnamed;

public abstract class TokenBase extends Object implements Comparable {

    public static Token2 of(String value) {
        return new Token2(value);
    }

    abstract public int getKey();
}
