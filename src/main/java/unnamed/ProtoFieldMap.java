/*
 * LinkedHashMap for map-valued message fields that keeps insertion order. It adds a mutability
 * flag that clear, put, putAll, remove and mergeFrom check before changing anything. put and
 * putAll run keys and values through ProtoUtil.checkNotNull. equals and hashCode compare
 * byte-array values by content. makeImmutable clears the flag, and mutableCopy returns a new
 * mutable map. EMPTY is one shared frozen instance, returned by emptyMap.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoFieldMap<K, V> extends LinkedHashMap<K, V> {
   /**
    * Starts mutable through the field initializer and is frozen by the static block below, so any
    * checked mutation through it throws UnsupportedOperationException.
    */
   public static final ProtoFieldMap<?, ?> EMPTY = new ProtoFieldMap<>();
   public boolean mutable = true;

   public ProtoFieldMap() {
   }

   public ProtoFieldMap(Map<K, V> originalFieldMap) {
      super(originalFieldMap);
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      // An empty map hands out the shared immutable empty set rather than a live view of its
      // entries.
      if (this.isEmpty()) {
         return Collections.emptySet();
      }

      return super.entrySet();
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = false;
      if (o instanceof Map) {
         Map other = (Map) o;
         // Accepts any Map, not just this type. The loop checks that each key exists in the other
         // map with a matching value. With equal sizes, this one-way check covers both maps.
         if (this == other) {
            result = true;
         } else if (this.size() == other.size()) {
            Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();

            boolean allEqual;
            while (true) {
               if (!iterator.hasNext()) {
                  allEqual = true;
                  break;
               }

               Map.Entry<K, V> entry = iterator.next();
               if (!other.containsKey(entry.getKey())) {
                  allEqual = false;
                  break;
               }

               Object value = entry.getValue();
               Object otherValue = other.get(entry.getKey());
               boolean same;
               // Arrays inherit identity equals, so byte arrays are compared element by element
               // here. For example, two distinct arrays holding {1, 2} count as equal.
               if (value instanceof byte[] && otherValue instanceof byte[]) {
                  same = Arrays.equals((byte[]) value, (byte[]) otherValue);
               } else {
                  same = value.equals(otherValue);
               }

               if (!same) {
                  allEqual = false;
                  break;
               }
            }

            result = allEqual;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // Adds key hash XOR value hash for each entry, so entry order does not matter. One entry
      // with key hash 3 and value hash 5 gives 3 ^ 5 = 6. For entries without byte arrays this is
      // the sum Map.hashCode specifies.
      for (Map.Entry<K, V> entry : this.entrySet()) {
         int keyHash = valueHashCode(entry.getKey());
         result += valueHashCode(entry.getValue()) ^ keyHash;
      }

      return result;
   }

   public static int valueHashCode(Object o) {
      if (o instanceof byte[]) {
         // Hashes byte arrays by content, to match the Arrays.equals comparison in equals.
         return ProtoUtil.hashByteArray((byte[]) o);
      }

      if (o instanceof CountProvider2) {
         // Values of type CountProvider2 cannot be hashed here and throw
         // UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }

      return o.hashCode();
   }

   public static <K, V> ProtoFieldMap<K, V> emptyMap() {
      return (ProtoFieldMap<K, V>) EMPTY;
   }

   public final void mergeFrom(ProtoFieldMap<K, V> other) {
      // Mutability is checked before the empty test, so merging even an empty map into a frozen
      // one throws.
      this.checkMutable();
      if (!other.isEmpty()) {
         this.putAll(other);
      }
   }

   public final ProtoFieldMap<K, V> mutableCopy() {
      // The copy is mutable even when this map is frozen or is EMPTY.
      return this.isEmpty() ? new ProtoFieldMap<>() : new ProtoFieldMap<>(this);
   }

   public final void makeImmutable() {
      this.mutable = false;
   }

   public final boolean isMutable() {
      return this.mutable;
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final V put(K key, V value) {
      this.checkMutable();
      ProtoUtil.checkNotNull(key);
      ProtoUtil.checkNotNull(value);
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map<? extends K, ? extends V> map) {
      this.checkMutable();
      // Every key and value is checked before anything is inserted, so if a check throws, the map
      // is left unchanged.
      for (K key : map.keySet()) {
         ProtoUtil.checkNotNull(key);
         ProtoUtil.checkNotNull(map.get(key));
      }

      super.putAll(map);
   }

   @Override
   public final V remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   static {
      // Freezes EMPTY after its initializer has created it mutable.
      EMPTY.mutable = false;
   }
}
