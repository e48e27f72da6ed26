/*
 * A ViewGroup base for banner ads that gathers its configuration in a builder delegate and turns
 * it into a view model when an ad is prepared, restored or shown. Construction checks that the SDK
 * is initialized and that the context is an Activity, then copies the XML attributes into the
 * delegate; most properties read and write the delegate directly. The view model is created lazily
 * by prepare() or apply(), or replaced on every show(). Until one exists, status queries return
 * false, zero or empty, and layout does nothing. Once lock() has been called, show() is refused.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.application.SdkState
import com.valvilio.android.ads.runa.internal.domain.delegate.AdSpotType
import com.valvilio.android.ads.runa.internal.domain.delegate.AdViewConfig
import com.valvilio.android.ads.runa.internal.domain.delegate.BannerAdSourceImpl
import com.valvilio.android.ads.runa.internal.presentation.attr.AdViewAttributes
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.AdViewModel
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BaseRunaListener
import com.valvilio.android.ads.runa.internal.util.ValueWrapper
import com.valvilio.android.ads.runa.key.AdSpotBranch
import java.io.Serializable

abstract class BaseAdView : RunaAdViewGroup, BannerAdClient {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        // Both checks run before any attribute is read, so a wrong setup fails with an exception
        // during construction or inflation.
        if (!SdkState.isInitialized) {
            throw IllegalStateException("Runa is not initialized. It must be call Runa.init(this) in onCreate() of the class that inherited Application.")
        }
        if (context !is Activity) {
            throw IllegalArgumentException("Context of AdView constructor argument must be 'ActivityContext'.")
        }
        // Property initializers, including delegate, have already run at this point, so the
        // builder exists before the attribute set is handed to it.
        viewAttributes = AdViewAttributes(context, attributeSet)
        delegate.setAttributeSet(attributeSet)
        applyAttributes()
    }

    @TargetApi(21)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyle, defStyleRes) {
        // Same checks and setup as the three-argument constructor, for the four-argument framework
        // constructor.
        if (!SdkState.isInitialized) {
            throw IllegalStateException("Runa is not initialized. It must be call Runa.init(this) in onCreate() of the class that inherited Application.")
        }
        if (context !is Activity) {
            throw IllegalArgumentException("Context of AdView constructor argument must be 'ActivityContext'.")
        }

        viewAttributes = AdViewAttributes(context, attributeSet)
        delegate.setAttributeSet(attributeSet)
        applyAttributes()
    }

    /**
     * Null until prepare(), apply() or show(); many members fall back to defaults while it is
     * null.
     */
    private var viewModel: BaseRunaListener? = null
    /**
     * Holds all configuration; each build() result feeds a new AdViewModel.
     */
    private val delegate: AdViewConfig<BannerAdSourceImpl>  = BannerAdSourceImpl.BannerAdBuilderImpl(this)
    /**
     * Set only by lock() and never cleared here, so once it is true show() always throws.
     */
    private var isAdLoaderUsing: Boolean = false
    private val viewAttributes: AdViewAttributes

    override var property: Bundle
        set(value) {
            delegate.setProperty(value)
        }
        get() = delegate.getProperty()

    override fun putProperty(key: String, value: Any): BaseAdView {
        // Blank keys are silently dropped; the call still returns this so that puts can be
        // chained.
        if (key.isNotBlank()) {
            delegate.putProperty(key, value)
        }
        return this
    }

    override val sessionId: String
        get() = viewModel?.slotId.orEmpty()

    override var adSpotId: String
        get() = delegate.getAdSpotId()
        set(value) {
            // Blank values throw, and that includes a blank XML adSpotId, because
            // applyAttributes() assigns it through this setter.
            if (value.isBlank()) {
                throw IllegalArgumentException("AdSpotId must be not empty!!")
            }
            delegate.setAdSpotId(value)
        }

    override var adSpotCode: String
        get() = delegate.getAdSpotCode()
        set(value) {
            if (value.isBlank()) {
                throw IllegalArgumentException("AdSpotCode must be not empty!!")
            }
            delegate.setAdSpotCode(value)
        }

    override var adViewSize: AdSize
        get() = delegate.getAdSize()
        set(value) {
            delegate.setAdSize(value)
        }

    internal var adType: AdSpotType
        get() = delegate.getViewCallback()
        set(value) {
            delegate.setViewCallback(value)
        }

    internal val defaultAdSize: Size
        get() = viewModel?.defaultSize ?: Size(0, 0)

    /**
     * Stays WRAP_CONTENT in both dimensions unless the size is CUSTOM or UNSAFE_CUSTOM, or
     * updateCustomSize() is called.
     */
    final override var customSize = Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        private set

    override var adSpotSize: Size
        get() = delegate.getAdSpotSize()
        set(value) {
            delegate.setAdSpotSize(value)
        }

    override var adStateListener: AdStateListener?
        get() = delegate.getAdStateListener()
        set(value) {
            delegate.setAdStateListener(value)
        }

    internal fun setExtraAdStateListener(listener: AdStateListener) {
        viewModel?.setAdStateListener(listener)
    }

    override var motionInformer: ((MotionEvent) -> Unit)?
        set(value) {
            delegate.setMotionInformer(value)
        }
        get() = delegate.getMotionInformer()

    override var clickUrl: String
        get() = delegate.getClickUrl()
        set(value) {
            delegate.setClickUrl(value)
        }

    override var adSpotBranchId: AdSpotBranch
        get() = delegate.getSpotBranch()
        set(value) {
            delegate.setSpotBranch(value)
        }

    fun applyAttributes() {
        setBackgroundColor(Color.TRANSPARENT)
        // The id is applied only when the attribute was present. The adSpotCode read from XML is
        // not applied here.
        viewAttributes.adSpotId?.let {
            adSpotId = it
        }
        adViewSize = viewAttributes.adViewSize
        // Only the custom sizes keep the XML width and height as customSize; every other size
        // leaves it at WRAP_CONTENT.
        if (adViewSize == AdSize.CUSTOM || adViewSize == AdSize.UNSAFE_CUSTOM) {
            customSize = Size(viewAttributes.width, viewAttributes.height)
        }

        // Passes the raw layout dimensions to the delegate, so they may be the -1 or -2 markers
        // rather than pixels.
        onSizeChanged(
            viewAttributes.width,
            viewAttributes.height,
            0,
            0 // not usage
        )
        // A ViewGroup skips drawing by default; clearing this flag lets onDraw run.
        setWillNotDraw(false)
    }

    @VisibleForTesting
    internal fun getAdViewAttribute() = viewAttributes

    @VisibleForTesting
    internal fun getObject(): Any = ValueWrapper.wrap(viewModel)

    override val isAvailable: Boolean
        get() = viewModel?.isReady() ?: false

    override val isLoading: Boolean
        get() = viewModel?.isLoading() ?: false

    internal fun lock() {
        isAdLoaderUsing = true
    }

    /**
     * Throws until a view model exists, so callers must first run prepare(), apply() or show().
     */
    internal val bindable: FunctionRegistry
        get() = viewModel ?: throw IllegalStateException("Unknown exception.")

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Placing the children is left to the view model; with no model, nothing is laid out.
        viewModel?.onLayoutChanged(changed, l, t, r, b)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val view: View? = getChildAt(0)
        val viewModel = viewModel
        // The model's size is used only when there is a model and a visible first child. The child
        // is then measured EXACTLY to that same size, so it fills the view.
        if (viewModel != null && view != null && view.visibility == View.VISIBLE) {
            val size: Size = viewModel.measureSize(
                widthMeasureSpec,
                suggestedMinimumWidth,
                heightMeasureSpec,
                suggestedMinimumHeight
            )
            setMeasuredDimension(size.width, size.height)
            measureChild(
                view,
                MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY)
            )
        } else {
            // Fallback: getDefaultSize takes the spec size for AT_MOST and EXACTLY specs and the
            // suggested minimum for UNSPECIFIED. For example, an AT_MOST 500 spec gives 500.
            setMeasuredDimension(
                View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change, including the ones made by applyAttributes(), prepare() and show(),
        // is recorded in the delegate.
        delegate.withSize(w, h)
    }

    internal fun prepare() {
        if (adSpotId.isBlank() && adSpotCode.isBlank()) {
            throw IllegalArgumentException("AdSpotId and AdSpotCode must be not empty!!")
        }

        layoutParams?.also {
            // Resyncs the size if the layout params differ from the XML values. For example, if an
            // XML width of WRAP_CONTENT (-2) is replaced by params of 300, the delegate receives
            // 300 before the model is built.
            if (viewAttributes.width != it.width || viewAttributes.height != it.height) {
                onSizeChanged(
                    it.width, it.height,
                    0, 0 // not usage
                )
            }
        }
        // An existing model is kept, so changes to the configuration after the first model was
        // created do not reach it here.
        if (viewModel == null) {
            viewModel = AdViewModel(delegate.build())
        }
    }

    internal fun resetInstanceState(): AdViewConfig<BannerAdSourceImpl> = delegate.reset()

    internal fun saveInstanceState(instanceState: Bundle) {
        delegate.withProperties(instanceState)
    }

    internal fun apply(state: Serializable) {
        // A model is created if needed, so restored state always has somewhere to go.
        if (viewModel == null) {
            viewModel = AdViewModel(delegate.build())
        }
        viewModel?.setData(state)
    }

    override fun show() {
        if (adSpotId.isBlank() && adSpotCode.isBlank()) {
            throw IllegalArgumentException("AdSpotId or AdSpotCode must be not empty!!")
        }
        if (isAdLoaderUsing) {
            throw UnsupportedOperationException("This AdView is already set to AdLoader. AdView\$Show() cannot be executed when set to AdLoader.")
        }
        // Each call builds a fresh model from the current configuration. It replaces the previous
        // model only after reload() has been called on it.
        AdViewModel(delegate.build()).also { nextRequest ->
            val minSize = nextRequest.minSize
            // The model's minimum size reaches the delegate only after this model has already been
            // built from it.
            onSizeChanged(minSize.width, minSize.height, 0, 0)
            layoutParams?.also {
                // For custom sizes, the current layout params replace customSize. For example,
                // params of 320 by 100 give a customSize of 320x100.
                if (adViewSize == AdSize.CUSTOM || adViewSize == AdSize.UNSAFE_CUSTOM) {
                    customSize = Size(it.width, it.height)
                }
            }
            nextRequest.reload()
            viewModel = nextRequest
        }
    }

    internal fun updateCustomSize(width: Int, height: Int) {
        // Unlike the other places that set customSize, this one also passes the new size to the
        // current model, if there is one.
        customSize = Size(width, height)
        viewModel?.onSizeChanged(width, height)
    }

}
