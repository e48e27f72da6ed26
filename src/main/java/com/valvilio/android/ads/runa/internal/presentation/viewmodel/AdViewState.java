package com.valvilio.android.ads.runa.internal.presentation.viewmodel;

/**
 * Unlike ContentLoader, the loading flag can be set from outside here.
 */
public interface AdViewState {
    String getSlotId();

    boolean isLoading();

    boolean isReady();

    void reload();

    void setLoading(boolean loading);
}
