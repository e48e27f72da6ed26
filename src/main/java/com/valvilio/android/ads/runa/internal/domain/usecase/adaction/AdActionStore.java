/*
 * Declares a store of actions keyed by id whose results of type R reach callers through
 * onCompleted, when observing or loading, plus readiness, clearing and a name.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdActionStore<R> {

    void observe(String id, Function1<? super R, Unit> onCompleted);

    boolean hasAction(String id);

    void loadAction(String id, Function1<? super R, Unit> onCompleted);

    boolean isReady();

    void clear();

    String getName();

}
