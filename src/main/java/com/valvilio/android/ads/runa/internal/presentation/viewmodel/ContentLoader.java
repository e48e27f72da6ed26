/*
 * Declares a content URL, a loading flag and a refresh action.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel;

public interface ContentLoader {
    String getContentUrl();

    boolean isLoading();

    void refresh();
}
