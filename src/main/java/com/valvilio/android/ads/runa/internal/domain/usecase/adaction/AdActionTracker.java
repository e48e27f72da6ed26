/*
 * Declares tracking of one click URL with a Context and a failure callback taking an exception and
 * a string, or of a URL array without a callback.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adaction;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
    Tracks single or multiple Ad action
 */
public interface AdActionTracker {

    void trackAction(Context context, String clickUrl, Function2<? super Exception, ? super String, Unit> onFailure);

    void trackActions(String[] clickUrls);

}
