/*
 * Supplies empty defaults for ad view model queries (null views, a 0×0 ad size, and zero padding,
 * span and column counts), which subclasses override as needed; the ContentLoader methods stay
 * abstract.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.valvilio.android.ads.runa.internal.presentation.view.IndicatorView;

public abstract class BaseAdViewModel implements ContentLoader {
    public RecyclerView getRecyclerView() {
        return null;
    }

    public Size getAdSize(int maxWidth, int maxHeight) {
        return new Size(0, 0);
    }

    public IndicatorView getDisplayView() {
        return null;
    }

    public int getPadding() {
        return 0;
    }

    public int getSpanCount() {
        return 0;
    }

    public int getColumnCount() {
        return 0;
    }
}
