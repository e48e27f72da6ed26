/*
 * Lets callers register listeners whose onResult receives the result as an untyped Object.
 */
package com.valvilio.android.ads.runa.internal.presentation.view;

public interface ValueSource<R> {
    void addListener(ValueListener<R> valueListener);

    interface ValueListener<R> {
        void onResult(Object result);
    }
}
