/*
 * Extends AdViewDelegate with build inputs: attribute set, AdSize, explicit width and height,
 * extra properties and a saved-state Bundle. withSize and putProperty return an AdViewBuilder so
 * calls chain.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.os.Bundle;
import android.util.AttributeSet;

import com.valvilio.android.ads.runa.AdSize;

public interface AdViewBuilder extends AdViewDelegate {
    void setAttributeSet(AttributeSet attributeSet);

    void setAdSize(AdSize adSize);

    AdSize getAdSize();

    AttributeSet getAttributeSet();

    AdViewBuilder withSize(int width, int height);

    AdViewBuilder putProperty(String key, Object value);

    Bundle getSavedState();
}
