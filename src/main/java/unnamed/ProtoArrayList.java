/*
 * Array-backed list in which every mutator calls c() first and bumps modCount. elements holds the
 * slots and size counts how many are in use. Growth uses newCapacity, which adds half plus one
 * with a floor of 10. EMPTY_LIST shares the zero-length EMPTY_ARRAY and passes false to the
 * superclass. b copies the contents into a new list with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends Q82<E> implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<Object>(EMPTY_ARRAY, 0, false);

    @SuppressWarnings("unchecked")
    public static <E> ProtoArrayList<E> emptyList() {
        return (ProtoArrayList<E>) EMPTY_LIST;
    }

    /**
     * Only indices 0 to size-1 hold elements; slots beyond size are spare capacity.
     */
    public E[] elements;
    public int size;

    @SuppressWarnings("unchecked")
    public ProtoArrayList() {
        // Starts on the shared empty array; because its length is 0, the first add replaces it
        // instead of writing into it.
        this((E[]) EMPTY_ARRAY, 0, true);
    }

    public ProtoArrayList(E[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public ge2 b(int capacity) {
        // Capacity must hold all current elements, so capacity 0 is only possible when size is 0,
        // and that case reuses EMPTY_ARRAY.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, capacity), size, true);
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity <= elements.length) {
            return;
        }
        if (elements.length == 0) {
            // An empty array jumps straight to at least 10 slots, e.g. minCapacity 3 gives 10.
            elements = (E[]) new Object[Math.max(minCapacity, 10)];
            return;
        }

        int newCapacity = elements.length;
        // Grows step by step until large enough, e.g. from 10 with minCapacity 30: 16, 25, then
        // 38.
        while (newCapacity < minCapacity) {
            newCapacity = newCapacity(newCapacity);
        }
        elements = Arrays.copyOf(elements, newCapacity);
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E set(int index, E element) {
        c();
        checkIndex(index);
        E toReturn = elements[index];
        elements[index] = element;
        modCount++;
        return toReturn;
    }

    @Override
    public void add(int index, E element) {
        c();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Reallocate and shift everything over to make room
            E[] newElements = (E[]) new Object[newCapacity(elements.length)];
            // When full, the elements are copied into a larger array in two parts, leaving a gap
            // at index; e.g. inserting into a full array of 3 yields capacity 10.
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(E element) {
        c();
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, newCapacity(elements.length));
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public E remove(int index) {
        c();
        checkIndex(index);
        E toReturn = elements[index];
        // The tail is shifted left only when the removed element is not the last one.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return toReturn;
    }

    private static int newCapacity(int currentCapacity) {
        // e.g. 10 gives 16 and 16 gives 25, while 0 or 4 fall to the floor of 10.
        return Math.max((currentCapacity * 3 / 2) + 1, 10);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
