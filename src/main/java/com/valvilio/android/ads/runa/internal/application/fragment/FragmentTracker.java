/*
 * Keeps two registries, one of items of type T and one of FragmentEventSink listeners, each with
 * paired add and remove calls.
 */
package com.valvilio.android.ads.runa.internal.application.fragment;

public interface FragmentTracker<T> {
    boolean registerListener(FragmentEventSink sink);

    void unregisterListener(FragmentEventSink sink);

    boolean register(T item);

    boolean unregister(T item);
}
