/*
 * Declares a setter for a RenderStateListener over the same type R.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status;

public interface LoadStatusProvider<R> {

    void setRenderStateListener(RenderStateListener<R> stateListener);

}
