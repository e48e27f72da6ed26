package unnamed;

import java.util.Iterator;

/**
 * Extends the raw Iterator, so next() returns Object; nextByte() yields a primitive byte instead.
 */
public interface ByteIterator extends Iterator {
  /** Returns the next {@code byte} element of iteration. */
  byte nextByte();
}
