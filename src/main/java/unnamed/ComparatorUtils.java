/*
 * Helpers for reading the ordering a sorted collection uses and for checking whether an iterable
 * is ordered by a given comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorUtils {

  public static <E> Comparator<? super E> comparatorOf(SortedSet<E> set) {
    @SuppressWarnings("unchecked")
    Comparator<? super E> comparator = set.comparator();
    // SortedSet.comparator() returns null when the set uses natural ordering, so a fallback
    // comparator is substituted to keep the result non-null.
    if (comparator == null) {
      comparator = (Comparator<? super E>) CE0.d();
    }
    return comparator;
  }

  public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> elements) {
    WI0.j(comparator);
    WI0.j(elements);

    Comparator<?> comparator2;
    if (elements instanceof SortedSet) {
      SortedSet<?> sortedSet = (SortedSet<?>) elements;
      comparator2 = comparatorOf(sortedSet);
    } else if (elements instanceof yh1) {
      yh1 sortedIterable = (yh1) elements;
      comparator2 = sortedIterable.comparator();
    } else {
      // Plain iterables carry no ordering, so they never count as matching, even if their elements
      // happen to be sorted.
      return false;
    }
    // Uses equals, so two distinct comparator objects that order alike but don't override equals
    // compare unequal.
    return comparator.equals(comparator2);
  }
}
