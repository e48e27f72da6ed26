/*
 * Keeps item info holders paired with string ids and hands one back by id. push adds at the head
 * of the list, while takeById drains from the tail, oldest first, discarding every entry it passes
 * until the id matches.
 */
package jp.co.valvilio.android.item.repository;

import java.util.LinkedList;

import java8.util.function.Supplier;

public class ItemInfoHolderDrillDownQueue {

    private LinkedList<IdDataHolder> stack = new LinkedList<>();

    public final void push(final String id, final ItemInfoHolder data) {
        final IdDataHolder idDataHolder = new IdDataHolder();
        idDataHolder.id = id;
        idDataHolder.info = data;
        stack.push(idDataHolder);
    }

    public final ItemInfoHolder takeById(final String id) {
        return findHolder(id, stack::pollLast);
    }

    private ItemInfoHolder findHolder(final String id,
                                      final Supplier<IdDataHolder> stackFunc) {
        // An empty list returns null at once, because pollLast would otherwise yield null and the
        // loop would dereference it.
        if (stack.size() == 0) {
            return null;
        }

        // Discard entries until the id matches or the stack runs out.
        IdDataHolder holder;
        do {
            holder = stackFunc.get();
        } while (!holder.id.equals(id) && stack.size() > 0);
        // Example: push A, B, C, then takeById("B") drops A, returns B's info and leaves C; an
        // absent id empties the list and yields null.
        return holder.id.equals(id) ? holder.info : null;
    }

    final static class IdDataHolder {
        String id;
        ItemInfoHolder info;
    }
}
