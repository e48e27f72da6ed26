/*
 * Presents an AdSpotDelegate as a read-only RunaAdViewContext in which every getter forwards to
 * the delegate at call time, so results follow the delegate's latest setters. The view context is
 * the delegate's view group context, and the app context is derived from it. getAdViewRenderer
 * builds a new BannerWebView from these values and attaches a BannerWebViewClient whose video
 * viewability tracking targets that same view group.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.domain.model.getAdSession
import com.valvilio.android.ads.runa.internal.domain.model.isHardwareAccelerationEnable
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.VideoObserverUseCaseImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.VideoViewabilityUseCaseImpl
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BannerWebViewClient
import com.valvilio.android.ads.runa.key.AdSpotBranch

internal class AdSpotViewProvider(private val delegate: AdSpotDelegate) : RunaAdViewContext {

    /**
     * The cast requires the argument to be an AdSpotDelegate; any other AdViewDelegate throws
     * ClassCastException here, at construction.
     */
    constructor(iProviderBuilder: AdViewDelegate) : this(iProviderBuilder as AdSpotDelegate)

    /**
     * Resolved through the view group on each call rather than cached.
     */
    override fun getAppContext(): Context = getViewContext().applicationContext

    override fun getViewContext(): Context = delegate.getAdViewGroup().context

    override fun getAdSpotId(): String = delegate.getAdSpotId()

    /** the ad spot branch id **/
    override fun getAdSpotBranchId(): AdSpotBranch = delegate.getSpotBranch()

    override fun getAdSpotCode(): String = delegate.getAdSpotCode()

    override fun getCallback(): AdSpotType = delegate.getCallback()

    /**
     * Exposes the delegate's motion informer under the listener name; it is null when none was
     * set.
     */
    override fun getMotionListener(): ((MotionEvent) -> Unit)? = delegate.getMotionInformer()

    override fun getProperty(): Bundle = delegate.getProperty()

    override fun getAdStateListener(): AdStateListener? = delegate.getAdStateListener()

    override fun getWidth(): Int = delegate.getWidth()

    override fun getHeight(): Int = delegate.getHeight()

    override fun getAdSize(): AdSize = delegate.getAdSize()

    override fun getAttributeSet(): AttributeSet? = delegate.getAttributeSet()

    override fun getAdViewGroup(): RunaAdViewGroup = delegate.getAdViewGroup()

    /**
     * Each call constructs a new BannerWebView. The hardware acceleration flag comes from the
     * property Bundle through isHardwareAccelerationEnable, and the motion and state listeners may
     * be null.
     */
    override fun getAdViewRenderer(): BannerWebView {
        return BannerWebView(
            context = getViewContext(),
            enableHardwareAcceleration = getProperty().isHardwareAccelerationEnable(),
            motionListener = getMotionListener(),
            adStateListener = getAdStateListener()
        ).apply {
            // The client is built inside a lambda, so the spot id and view group are read from the
            // delegate when that lambda runs, not when the renderer is created.
            setViewModel {
                BannerWebViewClient(
                    mAdSpotId = delegate.getAdSpotId(),
                    videoViewabilityUseCase = VideoViewabilityUseCaseImpl(
                        targetView = delegate.getAdViewGroup(),
                        mObserverUseCase = VideoObserverUseCaseImpl
                    )
                )
            }
        }
    }

    /**
     * Same result as AdSpotDelegate.getSavedState, because getProperty returns the delegate's own
     * Bundle: the stored ad session, or a new empty Bundle when there is none.
     */
    override fun getSavedState(): Bundle = getProperty().getAdSession() ?: Bundle()
}
