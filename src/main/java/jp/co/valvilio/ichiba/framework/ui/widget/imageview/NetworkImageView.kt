/*
 * Shows an image fetched from a URL through ImageLoader, using loading and error drawables taken
 * from XML attributes or setters, and reports each outcome to an optional ImageLoadedListener.
 * setImageUrl drives the flow: it stores the URL, resets any matrix, cancels this view's earlier
 * request, then calls load() or falls back to handleError(). load() reads the current resources,
 * properties and request options when it builds the request, so these must be set before
 * setImageUrl to affect it. onMeasure sizes the view from the drawable's aspect ratio, or from a
 * fixed ratio while the view is blank, and setImageBackground saves and restores padding around
 * custom backgrounds.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderOptions
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderType
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest

/**
 *  Custom Appcompat View that loads image by URL
 *
 *  Attributes:
 *  - errorImage - to show on error
 *  - loadingImage - to show while loading
 *  - fadeIn - fade in duration
 *  - crop - also crop image using matrix
 *  - halign - horizontal align of image when "crop"
 *  - valign - vertical align of image when "crop"
 *  - maxScale - maximum scale when "crop"
 *  - minScale - minimum crop scale
 */
open class NetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Assigned in init, so it is set before any getter or load() reads it; load() reads the
     * placeholder, error drawable and max size from it.
     */
    private lateinit var _imageResources: ImageResources
    private lateinit var requestOptions: RequestOptions
    private lateinit var imageProperties: ImageViewProperties;

    /**
     * Receives the bitmap on success, and null on failure, on a blank URL or when loading throws.
     */
    private var imageLoadedListener: ImageLoadedListener? = null;
    private var imageUrl: String? = null
    /**
     * Becomes true on the first non-null background and is never reset, so the backup below holds
     * the padding from before the first background.
     */
    private var restorePadding = false
    private var backupPaddingLeft: Int = 0
    private var backupPaddingRight: Int = 0
    private var backupPaddingTop: Int = 0
    private var backupPaddingBottom: Int = 0
    /**
     * Ratio for a view that has no drawable; either value at zero turns the ratio off.
     */
    private var xRatio: Int = 0
    private var yRatio: Int = 0
    /**
     * Mirrors the last value passed to setAdjustViewBounds and gates the aspect-ratio branch of
     * onMeasure.
     */
    private var viewBounds: Boolean = false

    init {
        // Used by every request unless setRequestOptions replaces it.
        requestOptions = RequestOptions().centerInside()
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.NetworkImageView, 0, 0
        )

        var loadingImage: Drawable? = null
        var errorImage: Drawable? = null

        // A missing attribute gives resource id 0, for which getDrawable throws; the catch leaves
        // the drawable null.
        try {
            loadingImage = ContextCompat.getDrawable(
                context,
                a.getResourceId(R.styleable.NetworkImageView_loadingImage, 0)
            )
        } catch (e: Exception) {
        }

        try {
            errorImage = ContextCompat.getDrawable(
                context,
                a.getResourceId(R.styleable.NetworkImageView_errorImage, 0)
            )
        } catch (e: Exception) {
        }

        _imageResources = ImageResources(loadingImage, errorImage)

        // Defaults are a 250 fade, no crop, alignment 0, maxScale Float.MAX_VALUE and minScale 0.
        imageProperties = ImageViewProperties(
            fadeIn = a.getInt(R.styleable.NetworkImageView_fadeIn, 250),
            crop = a.getBoolean(R.styleable.NetworkImageView_crop, false),
            hAlign = a.getInt(R.styleable.NetworkImageView_halign, 0),
            vAlign = a.getInt(R.styleable.NetworkImageView_valign, 0),
            maxScale = a.getFloat(R.styleable.NetworkImageView_maxScale, Float.MAX_VALUE),
            minScale = a.getFloat(R.styleable.NetworkImageView_minScale, 0f)
        )

        a.recycle()

        // Runs after the superclass has applied any XML adjustViewBounds, so the view always
        // starts with it on and viewBounds true.
        adjustViewBounds = true
    }

    fun setErrorImage(errorImage: Drawable) {
        _imageResources.errorImage = errorImage
    }

    fun setLoadingImage(loadingImage: Drawable) {
        _imageResources.loadingImage = loadingImage
    }

    /**
     * If the resource resolves to null, the previous error image is kept.
     */
    fun setErrorImage(errorImage: Int) = ContextCompat.getDrawable(
        context,
        errorImage
    )?.let {
        _imageResources.errorImage = it
    }

    /**
     * Unlike the Drawable overload, a lookup that throws stores null and so clears any earlier
     * loading image.
     */
    fun setLoadingImage(loadingImage: Int) {
        _imageResources.loadingImage =
            try {
                ResourcesCompat.getDrawable(
                    context.resources,
                    loadingImage,
                    null
                )
            } catch (e: Exception) {
                null
            }
    }

    private fun handleError() {
        // Clearing first ensures the old image is gone even when there is no error image.
        setImageDrawable(null)
        _imageResources.errorImage?.let {
            setImageDrawable(it)
        }
        imageLoadedListener?.onImageLoaded(this, null)
    }

    fun clearImage() {
        setImageBitmap(null)
    }

    fun getImageLoadedListener(): ImageLoadedListener? {
        return imageLoadedListener
    }

    fun getImageProperties(): ImageViewProperties {
        return imageProperties
    }

    fun getImageResources(): ImageResources {
        return _imageResources
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun get_imageResources(): ImageResources {
        return _imageResources
    }

    open fun load(
        url: String,
        imageLoaderType: ImageLoaderType,
        options: ImageLoaderOptions?
    ) {
        // Each value is copied from the current state, so later setter calls only affect later
        // loads.
        ImageLoader.load(
            imageRequest = ImageRequest.Builder(
                url = url,
                context = context
            )
                .imageView(this)
                .placeholder(_imageResources.loadingImage)
                .errorholder(_imageResources.errorImage)
                .fadeIn(imageProperties.fadeIn)
                .maxHeight(_imageResources.maxHeight)
                .maxWidth(_imageResources.maxWidth)
                .requestOptions(requestOptions)
                .userAgent(options?.userAgent)
                .build(),
            callback = object : ImageLoaderInterface.Callback {
                override fun onImageFailed() {
                    imageLoadedListener?.onImageLoaded(
                        this@NetworkImageView,
                        null
                    )
                }

                override fun onImageLoaded(result: Bitmap) {
                    // Clears the current drawable before the matrix is applied and the listener is
                    // told.
                    setImageDrawable(null)
                    // The crop matrix is computed only for MATRIX scale type, from the result
                    // bitmap, this view and imageProperties.
                    if (scaleType == ImageView.ScaleType.MATRIX) {
                        imageMatrix = ImageViewDecorator.calculateMatrix(
                            result,
                            this@NetworkImageView,
                            imageProperties
                        )
                    }
                    imageLoadedListener?.onImageLoaded(
                        this@NetworkImageView,
                        result
                    )
                }
            },
            imageLoaderType = imageLoaderType
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no drawable the normal measure runs, then a fixed ratio, if set, derives the height
        // from the measured width; for example width 300 with ratio 4:3 gives 300 * 3 / 4 = 225.
        // The elvis branch returns from onMeasure.
        val drawable = drawable ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec).let {
            if (xRatio != 0 && yRatio != 0) {
                setMeasuredDimension(measuredWidth, measuredWidth * yRatio / xRatio)
            }
        }

        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        // The non-positive checks guard the divisions below and skip drawables without an
        // intrinsic size (-1). Without adjustViewBounds the drawable's shape is ignored.
        if (!viewBounds || w <= 0 || h <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)

        when {
            // Height fixed and width free: width follows the drawable's ratio, so a 200x100
            // drawable in a 50-pixel height measures 100 wide. The result is not clamped to the
            // width limit.
            heightMode == View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.EXACTLY -> setMeasuredDimension(
                w * heightSize / h,
                heightSize
            )
            // Width fixed and height free: a 200x100 drawable at width 300 gets height 100 * 300 /
            // 200 = 150. When both or neither side is exact, normal measuring applies.
            widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY -> setMeasuredDimension(
                widthSize,
                h * widthSize / w
            )
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        // Kept in a field so onMeasure can read the setting.
        viewBounds = adjustViewBounds
        super.setAdjustViewBounds(adjustViewBounds)
    }

    /**
     * Only used by onMeasure while the view has no drawable; pass zero to turn it off.
     */
    fun setFixedAspectRatioForBlank(xRatio: Int, yRatio: Int) {
        this.xRatio = xRatio
        this.yRatio = yRatio
    }

    fun setImageBackground(background: Drawable?) {
        if (background != null) {
            // Saves the padding only once, because a background can change the view's padding when
            // the drawable reports its own.
            if (!restorePadding) {
                backupPaddingLeft = paddingLeft
                backupPaddingRight = paddingRight
                backupPaddingTop = paddingTop
                backupPaddingBottom = paddingBottom
                restorePadding = true
            }
            setBackground(background)
        } else {
            // Removing the background restores the padding saved before the first background, if
            // any was saved.
            super.setBackground(null)
            if (restorePadding) {
                setPadding(
                    backupPaddingLeft,
                    backupPaddingTop,
                    backupPaddingRight,
                    backupPaddingBottom
                )
            }
        }
    }

    /**
     * Accepts null to remove the listener; setOnLoadedListener writes the same field.
     */
    fun setImageLoadedListener(listener: ImageLoadedListener?) {
        imageLoadedListener = listener
    }

    fun setImageProperties(prop: ImageViewProperties) {
        imageProperties = prop
    }

    fun setImageResources(imgRes: ImageResources) {
        _imageResources = imgRes
    }

    fun setImageUrl(
        url: String?,
        imageLoaderType: ImageLoaderType = ImageLoaderType.GLIDE,
        options: ImageLoaderOptions? = null
    ) {
        imageUrl = url
        // Resets to the identity so a crop from the previous image does not apply to the next
        // placeholder.
        if (this.scaleType == ImageView.ScaleType.MATRIX) {
            imageMatrix = Matrix()
        }

        try {
            // Cancels this view's request through the same loader type before a new one starts, so
            // loader types passed to setImageUrl should match.
            ImageLoader.cancel(
                context,
                this@NetworkImageView,
                imageLoaderType
            )
            // A null, empty or whitespace-only URL shows the error image instead of loading.
            if (url?.isNotBlank() == true) {
                load(
                    url = url,
                    imageLoaderType = imageLoaderType,
                    options = options
                )
            } else {
                handleError()
            }
        } catch (e: Exception) {
            // Any exception from cancelling or starting the load shows the error image and
            // notifies the listener with null.
            handleError()
        }
    }

    fun setOnLoadedListener(listener: ImageLoadedListener) {
        imageLoadedListener = listener
    }

    fun setRequestOptions(options: RequestOptions) {
        requestOptions = options
    }

    fun set_imageResources(res: ImageResources) {
        _imageResources = res
    }

    /**
     * The bitmap is null for every failure path.
     */
    interface ImageLoadedListener {
        fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?)
    }
}
