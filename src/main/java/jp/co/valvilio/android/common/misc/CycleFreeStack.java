package jp.co.valvilio.android.common.misc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Defines a stack like collection that never holds the same element twice.
 *
 * @param <T> A parcelable generics.
 */
public class CycleFreeStack<T extends Parcelable> implements Parcelable, Gsonable {

    /**
     * Parcelable factory that Android looks up by the name CREATOR. createFromParcel and newArray
     * only forward to the two helper methods above.
     */
    public static final Creator<CycleFreeStack> CREATOR =
            new Creator<CycleFreeStack>() {
                public CycleFreeStack createCycleFreeStack(Parcel in) {
                    return new CycleFreeStack(in);
                }

                public CycleFreeStack[] newCycleFreeStackArray(int size) {
                    return new CycleFreeStack[size];
                }

                public CycleFreeStack createFromParcel(Parcel source) {
                    return createCycleFreeStack(source);
                }

                public CycleFreeStack[] newArray(int size) {
                    return newCycleFreeStackArray(size);
                }
            };
    @SerializedName("items")
    LinkedList<T> items = new LinkedList<T>();

    /**
     * Creates a new object instance.
     */
    public CycleFreeStack() {
    }

    /**
     * Gets the number of elements in the stack.
     *
     * @return The number of elements in the stack.
     */
    public int size() {
        return items.size();
    }

    /**
     * Pushes an element into the stack. If an element already exists exactly the same
     * with the input one, this method will prevent the input element from getting into the stack
     * but instead of that, it will remove every element above the already existing one,
     * so that the existing one becomes the top of the stack.
     *
     * @param element An element to push.
     */
    public void push(T element) {
        // A duplicate is never added twice. Everything pushed after the existing copy is dropped
        // instead, so that copy becomes the top. For example, [A, B, C] with push(B) gives [A, B].
        if (items.contains(element)) {
            boolean passedSame = false;
            for (Iterator<T> iterator = items.iterator(); iterator.hasNext(); ) {
                T old = iterator.next();

                // This is tested before the equality check below, so the matching element itself
                // is kept and only the elements after it are removed.
                if (passedSame) {
                    // Drop everything above the matching element.
                    iterator.remove();
                }

                // Null-aware equality, in the same way as LinkedList.contains, so pushing null
                // twice also trims the stack back to the first null.
                if ((old == null && element == null) || (old != null && old.equals(element))) {
                    passedSame = true;
                }
            }
        } else {
            // The list tail is the top of the stack, and pop and peek read from it.
            items.add(element);
        }
    }

    /**
     * Pushes all the elements in the collection into the stack.
     *
     * @param collectionElement A collection of element objects.
     */
    public void pushAll(Collection<T> collectionElement) {
        for (T element : collectionElement) {
            push(element);
        }
    }

    /**
     * Pushes all the elements in the varargs into the stack.
     *
     * @param varArgs A variable number of element objects.
     */
    public void pushAll(T... varArgs) {
        for (T element : varArgs) {
            push(element);
        }
    }

    /**
     * Determines whether the stack is empty or not.
     *
     * @return True if the stack is empty. False if otherwise.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Determines whether the specified element exists in the stack or not.
     *
     * @param element The element to be evaluated.
     * @return True if the element exists in the stack. False if otherwise.
     */
    public boolean contains(T element) {
        return items.contains(element);
    }

    /**
     * Converts the stack into an instance of ArrayList.
     *
     * @return An instance of ArrayList.
     */
    public List<T> toList() {
        return new ArrayList<>(items);
    }

    /**
     * Takes an element from the stack and returns it.
     * If nothing exists in the list, the method
     * will return null.
     *
     * @return The top element in the stack.
     */
    public T pop() {
        // An empty stack returns null instead of throwing. If null was pushed, a null result can
        // therefore also mean a real element.
        if (items.size() == 0) {
            return null;
        }

        return items.removeLast();
    }

    /**
     * Takes a peek at the last element in the stack and returns it.
     * If nothing exists in the list, the method
     * will return null.
     *
     * @return The last element in the stack.
     */
    public T peek() {
        if (items.size() == 0) {
            return null;
        }

        return items.get(items.size() - 1);
    }

    protected CycleFreeStack(Parcel in) {
        // The items are wrapped in a Bundle under the key "items". This key must match the one
        // used in writeToParcel.
        Bundle bnd = in.readBundle(getClass().getClassLoader());
        items = new LinkedList<T>(bnd.getParcelableArrayList("items"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bnd = new Bundle();
        // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList.
        // Tail-as-top order is kept.
        bnd.putParcelableArrayList("items", new ArrayList<>(items));
        dest.writeBundle(bnd);
    }
}
