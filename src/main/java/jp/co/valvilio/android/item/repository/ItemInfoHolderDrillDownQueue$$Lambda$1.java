/*
 * Supplier whose get removes and returns the head of its linked list, throwing
 * NoSuchElementException when that list is empty.
 */
package jp.co.valvilio.android.item.repository;

import java.util.LinkedList;

import java8.util.function.Supplier;

final class ItemInfoHolderDrillDownQueue$$Lambda$1 implements Supplier {
    private LinkedList list;

    @Override
    public Object get() {
        return this.list.pop();
    }
}
