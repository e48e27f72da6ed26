/*
 * An immutable list over the first length slots of an array, starting at offset 0; the array is
 * stored as given, not copied, and EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public class ImmutableArrayList<E> extends ImmutableList<E> {
  public final transient Object[] elements;
  public final transient int length;

  public ImmutableArrayList(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public Object[] internalArray() {
    return elements;
  }

  @Override
  public int internalOffset() {
    return 0;
  }

  @Override
  public int internalLength() {
    return length;
  }

  @Override
  public E get(int index) {
    // Bounds are checked against length, not the array size, so slots past length are never read;
    // a null slot makes requireNonNull throw.
    IndexPreconditions.checkElementIndex(index, length);
    Object obj = elements[index];
    Objects.requireNonNull(obj);
    return (E) obj;
  }

  @Override
  public int copyInto(Object[] dst, int offset) {
    System.arraycopy(elements, 0, dst, offset, length);
    // Returns the next free index in dst: copying 3 elements at offset 2 fills dst[2..4] and
    // returns 5.
    return offset + length;
  }

  @Override
  public boolean isPartialView() {
    return false;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }

  public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
}
