package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link Animatable3} for primitive {@code double}s using a dynamically
 * resizing array.
 */
public final class DoubleArrayList extends MutabilityCheckedList implements Animatable3, RandomAccess {

  private static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(new double[0], 0, false);

  /** The backing store for this list. */
  public double[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  public DoubleArrayList() {
    // Default capacity is 10 with no elements.
    this(new double[10], 0, true);
  }

  /**
   * Constructs a list over {@code array} holding {@code size} elements.
   */
  public DoubleArrayList(double[] array, int size, boolean isMutable) {
    super(isMutable);
    this.array = array;
    this.size = size;
  }

  @Override
  public Animatable3 mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every element. The copy is mutable even when this list is not.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new DoubleArrayList(Arrays.copyOf(array, capacity), size, true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoubleArrayList)) {
      return super.equals(o);
    }
    DoubleArrayList other = (DoubleArrayList) o;
    if (size != other.size) {
      return false;
    }

    final double[] arr = other.array;
    for (int i = 0; i < size; i++) {
      // Compares bit patterns to match hashCode: NaN equals NaN, but 0.0 and -0.0 differ. indexOf
      // uses == instead, so contains(NaN) is false and contains(-0.0) finds 0.0.
      if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      long bits = Double.doubleToLongBits(array[i]);
      // Loads the shared encoding holder; the value itself is not used here.
      Charset charset = TextEncoding.CHARSET;
      // Same per-element hash as Double.hashCode, combined as List.hashCode does, so equal boxed
      // lists hash alike.
      result = (31 * result) + (int) (bits ^ (bits >>> 32));
    }
    return result;
  }

  public void addDouble(double element) {
    ensureIsMutable();
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      double[] doubles = new double[length];

      // Copy the contents into the new array
      System.arraycopy(array, 0, doubles, 0, size);
      array = doubles;
    }

    array[size++] = element;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  public double getDouble(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int indexOf(Object o) {
    // Only Double matches; an Integer 1 returns -1.
    if (!(o instanceof Double)) {
      return -1;
    }
    double value = (double) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      if (array[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureIsMutable();

    // Loads the shared encoding holder; the value itself is not used here.
    Charset charset = TextEncoding.CHARSET;
    Objects.requireNonNull(collection);
    // We specialize when adding another DoubleArrayList to avoid boxing elements.
    if (!(collection instanceof DoubleArrayList)) {
      return super.addAll(collection);
    }
    DoubleArrayList list = (DoubleArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Rejects sizes whose sum would wrap past Integer.MAX_VALUE, e.g. size MAX_VALUE-5 plus 6.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to exactly newSize, with no spare room.
      array = Arrays.copyOf(array, newSize);
    }

    // Also works when collection is this list: list.array is the reassigned array, and the source
    // and destination ranges do not overlap.
    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean add(Object element) {
    // A null element throws NullPointerException on unboxing; a non-Double throws
    // ClassCastException.
    addDouble((Double) element);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    addDouble(index, (Double) element);
  }

  private void addDouble(int index, double element) {
    ensureIsMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }

    // Strict <, because the shift needs one free slot at the end.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      double[] doubles = new double[length];

      // Copy the contents into the new array, leaving a hole for the new value
      System.arraycopy(array, 0, doubles, 0, index);
      System.arraycopy(array, index, doubles, index + 1, size - index);
      array = doubles;
    }

    // Set the new value
    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    double value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public Object set(int index, Object element) {
    return setDouble(index, (Double) element);
  }

  private double setDouble(int index, double element) {
    ensureIsMutable();
    checkIndex(index);
    double previousValue = array[index];

    array[index] = element;
    return previousValue;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // For example, removing [2,5) from 7 elements moves elements 5 and 6 to slots 2 and 3, and
    // size becomes 4.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  private String indexOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
