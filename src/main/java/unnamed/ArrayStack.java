/*
 * Stack on an ArrayList with its top at the last element; push returns its argument, and peek and
 * pop return null when empty, just as for a stored null.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayStack<T> extends ArrayList<T> {

    public ArrayStack(int initialCapacity) {
        super(initialCapacity);
    }

    public T push(T item) {
        this.add(item);
        return item;
    }

    public T peek() {
        int len = this.size();

        return len <= 0 ? null : this.get(len - 1);
    }

    public T pop() {
        int len = this.size();

        return len <= 0 ? null : this.remove(len - 1);
    }
}
