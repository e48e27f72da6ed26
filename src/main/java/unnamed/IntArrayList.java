package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** An implementation of {@link ProtobufList} for primitive ints. */
public final class IntArrayList extends AbstractProtoList implements ProtobufList, RandomAccess {

    /**
     * Shared instance created with isMutable false, so it cannot be changed in place.
     */
    public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0, false);

    public static IntArrayList emptyList() {
        return EMPTY_LIST;
    }

    /**
     * The backing store for the list.
     */
    public int[] array;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    /**
     * Constructs a new mutable {@code IntArrayList} with an initial capacity of 10.
     */
    public IntArrayList() {
        this(new int[10], 0, true);
    }

    /**
     * Constructs a new {@code IntArrayList} backed by {@code other}, holding its first
     * {@code size} elements.
     */
    public IntArrayList(int[] other, int size, boolean isMutable) {
        // The list uses other directly rather than a copy. size must not exceed other.length.
        super(isMutable);
        array = other;
        this.size = size;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail left over the removed range. For example, with size 5, from 1 and to 3,
        // elements 3 and 4 move to slots 1 and 2 and size becomes 3.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Other list types fall back to the superclass's element-by-element comparison.
            return super.equals(o);
        }

        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }

        // Only the first size slots count. Spare capacity past size is ignored.
        final int[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as List.hashCode, with an Integer's hash being its value, so equal
        // lists of Integers hash alike.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + array[i];
        }
        return result;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    public int getInt(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int unboxedElement = (Integer) element;
        int numElems = size();
        for (int i = 0; i < numElems; i++) {
            if (array[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        // Unboxes before the mutability check, so a null element throws NullPointerException even
        // on an immutable list.
        int value = (Integer) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        int previousValue = array[index];
        array[index] = value;
        return previousValue;
    }

    @Override
    public boolean add(Object element) {
        addInt((Integer) element);
        return true;
    }

    public void addInt(int element) {
        ensureIsMutable();
        // The +1 keeps growth going from small capacities: 0 becomes 1, 1 becomes 2, and 10
        // becomes 16.
        if (size == array.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            int[] newArray = new int[length];

            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }

        array[size++] = element;
    }

    @Override
    public void add(int index, Object element) {
        int value = (Integer) element;
        ensureIsMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }

        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int[] newArray = new int[((size * 3) / 2) + 1];

            // Copy the elements to the left of the index
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the elements to the right of the index
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = ByteStringHasher.CHARSET;
        // A null collection throws NullPointerException here, before anything is added.
        collection.getClass();
        // We specialize when adding another IntArrayList to avoid boxing elements.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Subtracting from Integer.MAX_VALUE cannot overflow, whereas size + list.size could wrap
        // negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > array.length) {
            // Grows to exactly newSize, leaving no spare capacity.
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        int value = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    /**
     * Ensures that the provided {@code index} is within the range of {@code [0, size)}. Throws an
     * {@link IndexOutOfBoundsException} if it is not.
     *
     * @param index the index to verify is in range
     */
    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public String makeOutOfBoundsExceptionMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
