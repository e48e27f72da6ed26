/*
 * Growable list of primitive floats backed by the array data, whose first size slots hold the
 * elements. The boxed List methods unbox and route to the float paths. Growth goes through
 * newCapacity or ensureCapacity, and structural changes bump modCount. equals and hashCode compare
 * floatToIntBits bit patterns, while indexOf compares with ==, so the two can disagree on NaN and
 * signed zero.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Implements a growable array of {@code float} primitives.
 *
 */
public final class FloatArrayList extends AbstractGuardedList
    implements CopyableList, UnboxedCollection, RandomAccess {

  public static final float[] EMPTY = new float[0];

    static {
      new FloatArrayList(EMPTY, 0, false);
    }

  /**
   * May be longer than size, and may be the shared zero-length EMPTY array. Sharing works because
   * a zero-length array is never written: the first add replaces it.
   */
  public float[] data;
  public int size;

  public FloatArrayList() {
    this(EMPTY, 0, true);
  }

  public FloatArrayList(float[] data, int size, boolean uIsMutable) {
    super(uIsMutable);
    this.data = data;
    this.size = size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }
    FloatArrayList other = (FloatArrayList) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.data;
    for (int i = 0; i < size; i++) {
      // Comparing bit patterns makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, matching
      // hashCode.
      if (Float.floatToIntBits(data[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Float.floatToIntBits(data[i]);
    }
    return result;
  }

  @Override
  public final CopyableList copyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    // A capacity of 0 is only reachable when size is 0, so EMPTY is reused; otherwise the copy is
    // zero-padded or trimmed to capacity, which is never below size.
    return new FloatArrayList(capacity == 0 ? EMPTY : Arrays.copyOf(data, capacity), size, true);
  }

  @Override
  public final Object get(int index) {
    return getFloat(index);
  }

  public final float getFloat(int index) {
    ensureIndexInRange(index);
    return data[index];
  }

  /** Grows the backing array so that it holds at least {@code minCapacity} elements. */
  public final void ensureCapacity(int minCapacity) {
    if (minCapacity <= data.length) {
      return;
    }
    // An empty backing array jumps straight to max(minCapacity, 10); for example,
    // ensureCapacity(3) on EMPTY yields 10 slots.
    if (data.length == 0) {
      data = new float[Math.max(minCapacity, 10)];
      return;
    }
    int length = data.length;
    // Repeated growth by newCapacity; for example, length 10 with minCapacity 30 goes 10 -> 16 ->
    // 25 -> 38.
    while (length < minCapacity) {
      length = newCapacity(length);
    }
    data = Arrays.copyOf(data, length);
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Float)) {
      return -1;
    }
    float unboxedElement = (Float) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      // Uses == rather than bit patterns: a NaN is never found, and 0.0f matches -0.0f.
      if (data[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final void add(int index, Object element) {
    // Unboxing happens before checkMutable, so a null or non-Float element throws
    // NullPointerException or ClassCastException even on an immutable list.
    float floatValue = (Float) element;
    checkMutable();

    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < data.length) {
      // Shift everything over to make room
      System.arraycopy(data, index, data, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      float[] newData = new float[newCapacity(data.length)];

      // Copy over prefix
      System.arraycopy(data, 0, newData, 0, index);

      // Copy by shifting over by one
      System.arraycopy(data, index, newData, index + 1, size - index);

      data = newData;
    }

    data[index] = floatValue;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(Object element) {
    addFloat((Float) element);
    return true;
  }

  public final void addFloat(float element) {
    checkMutable();
    // When full, grow via newCapacity; for example, 0 -> 10 and 10 -> 16.
    if (size == data.length) {
      float[] newData = new float[newCapacity(data.length)];
      System.arraycopy(data, 0, newData, 0, size);
      data = newData;
    }
    data[size++] = element;
    modCount++;
  }

  @Override
  public final boolean addAll(Collection collection) {
    checkMutable();

    ProtoUtil.checkNotNull(collection);

    // We specialize when adding another FloatArrayList to avoid boxing elements.
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly newSize with no spare room, unlike the newCapacity growth used by add.
    if (newSize > data.length) {
      data = Arrays.copyOf(data, newSize);
    }

    System.arraycopy(list.data, 0, data, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final Object set(int index, Object element) {
    float floatValue = (Float) element;
    checkMutable();
    ensureIndexInRange(index);
    // Replacing a value is not a structural change, so modCount is left unchanged.
    float previousValue = data[index];
    data[index] = floatValue;
    return previousValue;
  }

  @Override
  public final Object remove(int index) {
    checkMutable();
    ensureIndexInRange(index);
    float value = data[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(data, index + 1, data, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    checkMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Only the order of the indices is checked; the tail from toIndex slides down to fromIndex.
    // For example, with size 5, removeRange(1, 3) moves elements 3 and 4 into slots 1 and 2 and
    // leaves size 3.
    System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  private final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  private final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private static int newCapacity(int currentSize) {
    // Grows by 50%, but never below 10 elements.
    return Math.max(currentSize * 3 / 2 + 1, 10);
  }
}
