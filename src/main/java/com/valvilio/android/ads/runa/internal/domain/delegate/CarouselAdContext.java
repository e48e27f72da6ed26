/*
 * Read-only snapshot of a carousel's settings: application and view Contexts, spot count, spot
 * codes and ids, banner clients, overhang and separator widths, nested size, indicator and snap
 * flags, state listener, attribute set, the RunaAdViewGroup and a property Bundle.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.valvilio.android.ads.runa.CarouselAdStateListener;
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup;

import kotlin.Pair;

import org.json.JSONObject;

public interface CarouselAdContext {
    Context getAppContext();

    Context getViewContext();

    int getAdSpotCount();

    Pair<String, JSONObject>[] getAdSpotCodes();

    Pair<String, JSONObject>[] getAdSpotIds();

    BannerAdClient[] getBannerAdClients();

    boolean isAttached();

    int getAdsOverhangWidth();

    int getAdsSeparatorWidth();

    /**
     * Returns AdSizeType, not the AdSize accepted by the builder and config.
     */
    AdSizeType getNestedAdsSize();

    int getIndicatorBackground();

    /**
     * Only the start offset is exposed here; the end offset set on CarouselAdConfig has no getter.
     */
    int getOffsetStart();

    boolean isIndicatorEnabled();

    boolean isPagerSnapEnabled();

    CarouselAdStateListener getCarouselAdStateListener();

    AttributeSet getAttributeSet();

    RunaAdViewGroup getAdViewGroup();

    Bundle getProperty();
}
