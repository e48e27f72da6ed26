/*
 * Presents a MutableSet<From> as a MutableSet<To> without copying. Reads pass elements through
 * convertTo, while adds, lookups and removals pass their arguments through convert and act on the
 * delegate. All storage stays in the delegate, so changes made through either view show in the
 * other. contains and remove find an element only if convert yields a From equal to the stored
 * one.
 */
package unnamed

internal open class ConvertingSet<From, To>(
   private val delegate: MutableSet<From>,
   private val convertTo: (From) -> To,
   private val convert: (To) -> From
) : MutableSet<To> {

   /**
    * The size is the delegate's count, so From values that convert to equal To values are still
    * counted separately.
    */
   override val size: Int
      get() = delegate.size

   override fun add(element: To): Boolean {
      return delegate.add(convert(element))
   }

   override fun addAll(elements: Collection<To>): Boolean {
      return delegate.addAll(elements.convertToDelegate())
   }

   override fun clear() {
      delegate.clear()
   }

   override fun contains(element: To): Boolean {
      return delegate.contains(convert(element))
   }

   override fun containsAll(elements: Collection<To>): Boolean {
      return delegate.containsAll(elements.convertToDelegate())
   }

   /**
    * Equality is by content against any Set, checked through mutual containsAll on the converted
    * elements, so a ConvertingSet can equal a plain set of To.
    */
   override fun equals(other: Any?): Boolean {
      if (other == null || other !is Set<*>) return false
      val converted = delegate.convertToOuter()
      return other.containsAll(converted) && converted.containsAll(other)
   }

   /**
    * These are open member extensions, so a subclass can replace the bulk conversion used by
    * addAll, containsAll, removeAll, retainAll, equals, hashCode and toString.
    */
   open fun Collection<From>.convertToOuter(): Collection<To> =
      map(convertTo)

   open fun Collection<To>.convertToDelegate(): Collection<From> =
      map(convert)

   /**
    * The hash comes from the converted elements, matching equals.
    */
   override fun hashCode(): Int {
      return delegate.convertToOuter().sumOf { it?.hashCode() ?: 0 }
   }

   override fun isEmpty(): Boolean {
      return delegate.isEmpty()
   }

   /**
    * The iterator converts each element lazily on next(), and remove() deletes the current element
    * from the delegate.
    */
   override fun iterator(): MutableIterator<To> = object : MutableIterator<To> {
      val delegateIterator = delegate.iterator()

      override fun hasNext(): Boolean {
         return delegateIterator.hasNext()
      }

      override fun next(): To {
         return convertTo(delegateIterator.next())
      }

      override fun remove() {
         delegateIterator.remove()
      }
   }

   override fun remove(element: To): Boolean {
      return delegate.remove(convert(element))
   }

   override fun removeAll(elements: Collection<To>): Boolean {
      return delegate.removeAll(elements.convertToDelegate())
   }

   override fun retainAll(elements: Collection<To>): Boolean {
      return delegate.retainAll(elements.convertToDelegate())
   }

   override fun toString(): String {
      return delegate.convertToOuter().toString()
   }
}
