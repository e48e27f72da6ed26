/*
 * Holds items of type T as weak references, so being in the collection alone does not keep them
 * reachable, and offers membership, add, remove, a size cap and indexed iteration. DefaultImpls
 * supplies the default flag for initialize when a caller omits it.
 */
package com.valvilio.android.ads.runa.internal.application.fragment;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ReferenceCollection<T> {
    List<WeakReference<T>> getFragments();

    /**
     * Caps the stored references at maxSize.
     */
    void trimTo(int maxSize);

    /**
     * func is called with an index and a WeakReference whose get() may return null once its
     * referent has been collected.
     */
    void forEachFragment(String gracefulRecoveryId, Function2<? super Integer, ? super WeakReference<T>, Unit> func);

    @VisibleForTesting
    void initialize(boolean enableGracefulTestRecovery);

    boolean contains(T item);

    boolean add(T item);

    void remove(T item);

    final class DefaultImpls {
        // Applies the default argument of initialize (true) when bit 0 of the mask is set.
        public static void initialize$default(ReferenceCollection referenceCollection, boolean enableGracefulTestRecovery, int mask, Object handler) {
            // A non-null handler signals a super call with defaults, which this path refuses by
            // throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initialize");
            }
            // Example: mask 1 passes true whatever flag was given, while mask 0 passes the given
            // flag through.
            referenceCollection.initialize((mask & 1) != 0 ? true : enableGracefulTestRecovery);
        }
    }
}
