/*
 * Gives a view access to ad action handling: a click action store per target view keyed by string,
 * a map from string keys to viewability data, and the sender for ad actions.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.view.View;

import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSender;
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore;
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityProviderModel;

import java.util.HashMap;

public interface AdActionDelegate {
    AdActionStore<String> getClickAction(View target);

    HashMap<String, ViewabilityProviderModel.ViewabilityData> getActionMap();

    AdActionSender getAdActionHandler();
}
