/*
 * Provides the parts a single banner ad needs: a size strategy, a viewability store, an action
 * sender and tracker, and an OM session. The nested BannerAdBuilderImpl wraps an AdViewBuilder and
 * forwards every property, size, spot and listener call to it. build() then takes that builder's
 * context holder as the RunaAdViewContext that all the provider methods here use.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSender
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSenderImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStrategy
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionTracker
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionTrackerImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.ViewabilityUseCaseImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.AdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.adprovider.DefaultAdProviderType
import com.valvilio.android.ads.runa.internal.domain.usecase.om.OmSession
import com.valvilio.android.ads.runa.internal.domain.usecase.om.OmSessionWrapper
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.OmAdSessionImpl
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.util.adsize.BaseAdSize
import com.valvilio.android.ads.runa.internal.util.adsize.AspectFitAdSize
import com.valvilio.android.ads.runa.internal.util.adsize.DefaultAdSize
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.AdSpotBranch
import java.io.Serializable
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from BannerAdBuilderImpl.build().
 */
internal class BannerAdSourceImpl private constructor(private val provider: RunaAdViewContext) :
        AdComponentProvider {

    override fun resolveAdSize(client: BannerAdClient, size: Size, adSizeType: AdSizeType): BaseAdSize {
        // The callback is read on every call, so a later setViewCallback changes which strategy is
        // picked. INTERSTITIAL uses aspect-fit sizing and every other AdSpotType uses the default.
        return when (provider.getCallback()) {
            AdSpotType.INTERSTITIAL -> AspectFitAdSize(client, size, adSizeType)
            else -> DefaultAdSize(client, size, adSizeType)
        }
    }

    /**
     * Keeps no state of its own besides viewProvider. Every getter and setter passes straight
     * through to it, so values set here are read back from the delegate.
     */
    internal class BannerAdBuilderImpl : AdViewConfig<BannerAdSourceImpl> {
        private val viewProvider: AdViewBuilder

        /**
         * This is the normal entry point; the delegate is created from the given view group.
         */
        internal constructor(viewGroup: RunaAdViewGroup) {
            viewProvider = AdSpotDelegate.create(viewGroup)
        }

        /**
         * Wraps an existing AdViewBuilder and can only be called from inside this class.
         */
        private constructor(viewProvider: AdViewBuilder) {
            this.viewProvider = viewProvider
        }

        override fun getViewCallback(): AdSpotType {
            return viewProvider.getCallback()
        }

        override fun putProperty(key: String, value: Any): BannerAdBuilderImpl {
            // Int, Double and Long are also Serializable, so those first branches all do the same
            // thing. A value matching no branch is dropped without an error, and this method still
            // returns the builder.
            when (value) {
                is String, is Int, is Double, is Long, is Bundle, is Serializable -> viewProvider.putProperty(key, value)
                // a JSONObject is stored as its string form
                is JSONObject -> viewProvider.putProperty(key, value.toString())
            }
            return this
        }

        override fun withProperties(instanceState: Bundle): BannerAdBuilderImpl {
            // The whole instance-state Bundle is stored as one entry under the session key, not
            // merged into the other properties.
            viewProvider.putProperty(Ad.Ad_Session.key, instanceState)
            return this
        }

        override fun build(): BannerAdSourceImpl {
            // Throws ClassCastException if the delegate's context holder is not a
            // RunaAdViewContext.
            return BannerAdSourceImpl(viewProvider.getContextHolder() as RunaAdViewContext)
        }

        override fun getProperty(): Bundle {
            return viewProvider.getProperty()
        }

        override fun setProperty(value: Bundle) {
            // Replaces the delegate's whole property Bundle, including any session entry.
            viewProvider.setProperty(value)
        }

        override fun reset(): BannerAdBuilderImpl {
            // Overwrites only the session entry with an empty Bundle; all other properties stay as
            // they are.
            viewProvider.putProperty(Ad.Ad_Session.key, Bundle())
            return this
        }

        override fun setAdSize(value: AdSize) {
            viewProvider.setAdSize(value)
        }

        override fun setSpotBranch(value: AdSpotBranch) {
            viewProvider.setSpotBranch(value)
        }

        override fun setViewCallback(value: AdSpotType) {
            viewProvider.setCallback(value)
        }

        override fun setAttributeSet(set: AttributeSet?) {
            viewProvider.setAttributeSet(set)
        }

        override fun getAdSize(): AdSize {
            return viewProvider.getAdSize()
        }

        override fun getSpotBranch(): AdSpotBranch {
            return viewProvider.getSpotBranch()
        }

        override fun getAttributeSet(): AttributeSet? {
            return viewProvider.getAttributeSet()
        }

        override fun withSize(width: Int, height: Int): BannerAdBuilderImpl {
            // Passes width and height to the delegate unchanged; nothing is checked here.
            viewProvider.withSize(width, height)
            return this
        }

        override fun setMotionInformer(listener: ((MotionEvent) -> Unit)?) {
            viewProvider.setMotionInformer(listener)
        }

        override fun getMotionInformer(): ((MotionEvent) -> Unit)? {
            return viewProvider.getMotionInformer()
        }

        override fun getAdSpotCode(): String {
            return viewProvider.getAdSpotCode()
        }

        override fun setAdSpotCode(value: String) {
            viewProvider.setAdSpotCode(value)
        }

        override fun getAdSpotId(): String {
            return viewProvider.getAdSpotId()
        }

        override fun setAdSpotId(value: String) {
            viewProvider.setAdSpotId(value)
        }

        override fun getAdSpotSize(): Size {
            return viewProvider.getAdSpotSize()
        }

        override fun setAdSpotSize(value: Size) {
            viewProvider.setAdSpotSize(value)
        }

        override fun getAdStateListener(): AdStateListener? {
            return viewProvider.getAdStateListener()
        }

        override fun setAdStateListener(listener: AdStateListener?) {
            viewProvider.setAdStateListener(listener)
        }

        override fun getClickUrl(): String {
            return viewProvider.getClickUrl()
        }

        override fun setClickUrl(value: String) {
            viewProvider.setClickUrl(value)
        }
    }

    override fun getViewContext(): RunaAdViewContext {
        return provider
    }

    override fun getAdProvider(): AdProviderType {
        // Always NORMAL, whatever the spot type.
        return DefaultAdProviderType.NORMAL
    }

    override fun getAdActionHandler(): AdActionSender {
        return AdActionSenderImpl
    }

    override fun getAdActionFlow(): AdActionStore<String> {
        // Each call makes a new store bound to the ad view group of the current context, with the
        // DEFAULT strategy.
        return ViewabilityUseCaseImpl(provider.getAdViewGroup(), AdActionStrategy.DEFAULT)
    }

    override fun getAdActionTracker(): AdActionTracker {
        return AdActionTrackerImpl
    }

    override fun getOmProvider(): OmSession {
        // Each call makes a new OM session, so callers must hold on to the one they use.
        return OmSessionWrapper(OmAdSessionImpl())
    }
}
