/*
 * Supplies the collaborators an ad view works with: the bid request use case, the OmSession, the
 * RunaAdViewContext, an action store keyed by string, the action tracker and the action sender,
 * plus a size resolver.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.util.Size;

import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType;
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSender;
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore;
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionTracker;
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.BidRequestUseCase;
import com.valvilio.android.ads.runa.internal.domain.usecase.om.OmSession;
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient;
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize;

public interface AdComponentProvider {
    BidRequestUseCase getAdProvider();
    OmSession getOmProvider();
    RunaAdViewContext getViewContext();
    AdActionStore<String> getAdActionFlow();
    AdActionTracker getAdActionTracker();
    /**
     * Chooses a BaseAdSize from the banner client, the spot's Size and the requested AdSizeType,
     * leaving the rule to implementations.
     */
    BaseAdSize resolveAdSize(BannerAdClient bannerAdClient, Size adSpotSize, AdSizeType baseAdSize);

    AdActionSender getAdActionHandler();
}
