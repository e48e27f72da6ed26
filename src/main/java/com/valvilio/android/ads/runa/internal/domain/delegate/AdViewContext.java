/*
 * Read-only context for one ad view: the application and view Contexts, the spot type callback,
 * branch, code and id, the state listener, a property Bundle and a MotionEvent listener.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.valvilio.android.ads.runa.AdStateListener;
import com.valvilio.android.ads.runa.key.AdSpotBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdViewContext {
    Context getAppContext();

    Context getViewContext();

    AdSpotType getCallback();

    AdSpotBranch getAdSpotBranchId();

    String getAdSpotCode();

    String getAdSpotId();

    AdStateListener getAdStateListener();

    Bundle getProperty();

    Function1<MotionEvent, Unit> getMotionListener();
}
