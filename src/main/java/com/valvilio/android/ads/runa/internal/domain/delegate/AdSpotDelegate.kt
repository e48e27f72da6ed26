/*
 * Holds the mutable settings of one ad spot bound to a single RunaAdViewGroup: identifiers,
 * branch, sizes, listener, click URL, touch callback and a Bundle of extra properties. Callers
 * fill it through the setters and the chainable putProperty and withSize, then call
 * getContextHolder. That wraps this same object in an AdSpotViewProvider, so readers see the
 * current values, not a snapshot. Unset values read back as empty strings, zero sizes,
 * AdSpotBranch.NOTHING, AdSpotType.BANNER or AdSize.DEFAULT.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.domain.model.getAdSession
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.internal.util.putTyped
import com.valvilio.android.ads.runa.key.AdSpotBranch

internal class AdSpotDelegate(private val adViewGroup: RunaAdViewGroup) : AdViewBuilder {
    private var attributeSet: AttributeSet? = null
    private var adSpotCode: String = ""
    private var adSpotId = ""
    private var adSpotBranch: AdSpotBranch = AdSpotBranch.NOTHING
    /**
     * adSpotSize is separate from width and height below: it is read only through getAdSpotSize,
     * while width and height are what AdSpotViewProvider passes on.
     */
    private var adSpotSize: Size = Size(0, 0)

    private var clickUrl = ""
    private var property: Bundle = Bundle()
    private var callback: AdSpotType = AdSpotType.BANNER
    private var adStateListener: AdStateListener? = null
    private var adSize: AdSize = AdSize.DEFAULT
    private var width: Int = 0
    private var height: Int = 0
    private var motionInformer: ((MotionEvent) -> Unit)? = null

    /**
     * Each call creates a new AdSpotViewProvider around this delegate. The provider keeps no
     * copies, so setters called afterwards are still visible through it.
     */
    override fun getContextHolder(): AdViewContext = AdSpotViewProvider(this)

    override fun getCallback(): AdSpotType = callback

    fun getHeight(): Int = height

    override fun getAdSize(): AdSize = adSize

    override fun getSpotBranch(): AdSpotBranch = adSpotBranch

    override fun getAttributeSet(): AttributeSet? = attributeSet

    fun getWidth(): Int = width

    override fun getAdSpotCode(): String = adSpotCode

    override fun getAdSpotId(): String = adSpotId

    override fun getAdSpotSize(): Size = adSpotSize

    override fun getAdStateListener(): AdStateListener? = adStateListener

    override fun getClickUrl(): String = clickUrl

    override fun getMotionInformer(): ((MotionEvent) -> Unit)? = motionInformer

    override fun getProperty(): Bundle = property

    /**
     * Reads the ad session kept inside the property Bundle. When getAdSession yields null, a new
     * empty Bundle is returned, so callers never get null, but anything written into that empty
     * Bundle is not stored here.
     */
    override fun getSavedState(): Bundle = property.getAdSession() ?: Bundle()

    fun getAdViewGroup(): RunaAdViewGroup = adViewGroup

    /**
     * Blank keys (empty or only whitespace) are dropped without error; other pairs go through
     * putTyped, and the builder itself is returned for chaining.
     */
    override fun putProperty(key: String, value: Any): AdViewBuilder =
        apply { if (key.isNotBlank()) property.putTyped(key, value) }

    override fun setAdSize(value: AdSize) {
        this.adSize = value
    }

    override fun setSpotBranch(value: AdSpotBranch) {
        this.adSpotBranch = value
    }

    override fun setCallback(value: AdSpotType) {
        this.callback = value
    }

    override fun setAttributeSet(value: AttributeSet?) {
        this.attributeSet = value
    }

    fun setHeight(value: Int) {
        this.height = value
    }

    fun setWidth(value: Int) {
        this.width = value
    }

    /**
     * Sets both dimensions in one call, for example withSize(320, 50) makes getWidth 320 and
     * getHeight 50, and returns the builder so calls can be chained.
     */
    override fun withSize(width: Int, height: Int): AdViewBuilder = apply {
        this.width = width
        this.height = height
    }

    override fun setAdSpotCode(value: String) {
        this.adSpotCode = value
    }

    override fun setAdSpotId(value: String) {
        this.adSpotId = value
    }

    override fun setAdSpotSize(value: Size) {
        this.adSpotSize = value
    }

    override fun setAdStateListener(value: AdStateListener?) {
        this.adStateListener = value
    }

    override fun setClickUrl(value: String) {
        this.clickUrl = value
    }

    override fun setMotionInformer(value: ((motionEvent: MotionEvent) -> Unit)?) {
        this.motionInformer = value
    }

    /**
     * Replaces the whole Bundle, so entries added earlier through putProperty are lost and
     * getSavedState then reads the session from the new Bundle.
     */
    override fun setProperty(value: Bundle) {
        this.property = value
    }

    companion object Factory {
        /**
         * Returns the interface type, so callers depend only on AdViewBuilder.
         */
        fun create(viewGroup: RunaAdViewGroup): AdViewBuilder = AdSpotDelegate(viewGroup)
    }
}
