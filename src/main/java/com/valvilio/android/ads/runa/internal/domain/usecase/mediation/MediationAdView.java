/*
 * Adds to MediationAdBase a View to show and an attach step taking a Context.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.mediation;

import android.content.Context;
import android.view.View;

public interface MediationAdView extends MediationAdBase {

    View getView();

    void attach(Context context);

}
