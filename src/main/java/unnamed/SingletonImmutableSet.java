/*
 * Answers size, membership, iteration, list view, copying and hashing straight from one stored
 * element. contains and hashCode delegate to that element, and copyIntoArray fills a single slot.
 */
package unnamed;

/** Immutable collection holding exactly one element. */
public final class SingletonImmutableSet<E> extends ImmutableCollection2<E> {
  public final transient E element;

  public SingletonImmutableSet(E element) {
    // The other methods dereference element without a null check.
    this.element = Preconditions4.checkNotNull(element);
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(Object target) {
    // target may be null; by the equals contract that yields false.
    return element.equals(target);
  }

  @Override
  public ReadOnlyIterator<E> iterator() {
    return IteratorSupport.singleIterator(element);
  }

  @Override
  public boolean isPartialView() {
    return false;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    // No bounds check: dst must have room at offset. Returns the next free index, so offset 3
    // writes slot 3 and returns 4.
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public ImmutableList3<E> asList() {
    return ImmutableList3.of(element);
  }

  @Override
  public String toString() {
    return '[' + element.toString() + ']';
  }

  @Override
  public final int hashCode() {
    return element.hashCode();
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
