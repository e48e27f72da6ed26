/*
 * Ordering that sorts opposite to a wrapped non-null ordering; reverse unwraps to that ordering,
 * and equals, hashCode and toString derive from it, so reversed orderings are equal exactly when
 * their forward orderings are equal.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
  private static final long serialVersionUID = 0;

   public final Ordering<? super T> forwardOrder;

  public ReverseOrdering(Ordering<? super T> forwardOrder) {
    this.forwardOrder = Preconditions4.checkNotNull(forwardOrder);
  }

  @Override
  public int compare(T a, T b) {
    // Swapping the arguments flips the sign: if forward gives a negative result for (1, 2), this
    // gives a positive one.
    return forwardOrder.compare(b, a);
  }

  // Reversing a reversed ordering gives back the forward ordering.
  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> reverse() {
    return (Ordering) forwardOrder;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseOrdering) {
      ReverseOrdering<?> that = (ReverseOrdering<?>) object;
      return this.forwardOrder.equals(that.forwardOrder);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Negating keeps the hash distinct from the forward ordering's, except when that hash is 0.
    return -forwardOrder.hashCode();
  }

  @Override
  public String toString() {
    return forwardOrder + ".reverse()";
  }
}
