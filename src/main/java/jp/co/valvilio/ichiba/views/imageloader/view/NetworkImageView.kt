/*
 * Displays an image fetched from a URL through ImageLoader, or the configured error drawable when
 * the URL is null or blank, and passes the outcome to an optional listener as a bitmap or null.
 * The constructor reads the loading and error drawables and the layout properties (fade-in, crop,
 * alignment, scale bounds) from XML attributes into _imageResources and imageProperties. loadImage
 * copies these into each ImageRequest. setImageUrl is the entry point: it records the URL, resets
 * any matrix, then calls either showPlaceholder or loadImage. onMeasure sizes the view from the
 * drawable's aspect ratio or, when there is no drawable, from a fixed blank ratio.
 */
package jp.co.valvilio.ichiba.views.imageloader.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.views.R
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderType
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

/**
 * ネットワーク画像表示クラス
 */
open class NetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ImageView(context, attrs, defStyle) {

    /**
     * Called with a null bitmap when the URL is blank or the load fails, and with the loaded
     * bitmap on success.
     */
    fun interface ImageLoadedListener {
        fun onImageLoaded(imageView: NetworkImageView, bitmap: Bitmap?)
    }

    /**
     * These fields hold the padding captured before the first non-null background set through
     * setImageBackground, so that clearing the background can restore it.
     */
    private var savedPaddingLeft: Int = 0
    private var savedPaddingRight: Int = 0
    private var savedPaddingTop: Int = 0
    private var savedPaddingBottom: Int = 0
    /**
     * Set only once, so later backgrounds never overwrite the saved padding; it keeps the padding
     * from before the first background.
     */
    private var hasSavedPadding = false
    /**
     * Copy of ImageView's adjustViewBounds flag for onMeasure, kept current by the
     * setAdjustViewBounds override.
     */
    private var adjustViewBounds: Boolean = false

    var imageUrl: String? = null
        private set
    /**
     * Width-to-height ratio that onMeasure applies when no drawable is set; a zero in either field
     * turns it off.
     */
    private var blankWidth: Int = 0
    private var blankHeight: Int = 0
    var imageLoadedListener: ImageLoadedListener? = null
    /**
     * By default the image is centred inside the view; setRequestOptions replaces this for later
     * loads only.
     */
    private var requestOptions: RequestOptions = RequestOptions().centerInside()
    var _imageResources: ImageResources
    var imageProperties: ImageViewProperties

    // URLが未指定の場合にエラー画像を表示する
    fun showPlaceholder() {
        // Clears the current image first, so the previous URL's image does not stay visible when
        // no error image is configured.
        setImageDrawable(null)
        if (_imageResources.errorImage != null) {
            setImageDrawable(_imageResources.errorImage)
        }
        imageLoadedListener?.onImageLoaded(this, null)
    }

    /**
     * Reads the resources, properties and options at call time, so a setter only affects loads
     * started after it.
     */
    open fun loadImage(url: String, imageLoaderType: ImageLoaderType) {

        ImageLoader.loadImage(ImageRequest.Builder(url, context)
            .setImageView(this)
            .setLoadingDrawable(_imageResources.loadingImage)
            .setErrorDrawable(_imageResources.errorImage)
            .setPlaceholderId(imageProperties.fadeIn)
            .setHeight(_imageResources.maxHeight)
            .setWidth(_imageResources.maxWidth)
            .setRequestOptions(requestOptions)
            .build(),
            callback = object : ImageLoaderInterface.Callback {
                override fun onLoadFailed() {
                    imageLoadedListener?.onImageLoaded(this@NetworkImageView, null)
                }

                override fun onLoadSucceeded(bitmap: Bitmap) {
                    this@NetworkImageView.setImageDrawable(null)
                    if (this@NetworkImageView.scaleType == ScaleType.MATRIX) {
                        // Only the MATRIX scale type gets a matrix computed from the bitmap, the
                        // view and imageProperties; other scale types leave positioning to
                        // ImageView.
                        imageMatrix = ImageViewDecorator.createMatrix(bitmap, this@NetworkImageView, imageProperties)
                    }
                    imageLoadedListener?.onImageLoaded(this@NetworkImageView, bitmap)
                }
            },
            imageLoaderType = imageLoaderType)
    }

    fun clearImage() {
       setImageBitmap(null)
    }

    /**
     * Stores the flag before delegating, so that onMeasure sees the same value as ImageView.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        this.adjustViewBounds = adjustViewBounds
        super.setAdjustViewBounds(adjustViewBounds)
    }

    /**
     * 画像の読み込みに失敗した場合に表示するデフォルトの画像を設定する
     *
     * @param errorImage デフォルト画像
     */
    fun setErrorImage(errorImage: Drawable) {
        _imageResources.errorImage = errorImage
    }

    /**
     * 画像の読み込みに失敗した場合に表示するデフォルトの画像を設定する
     *
     * @param resId デフォルト画像のシステムから割り当てられたID
     */
    fun setErrorImageResource(resId: Int): Unit? {
        // When the drawable is null, the result is null and the error image stays unchanged;
        // otherwise the result is Unit.
        val drawable = ContextCompat.getDrawable(context, resId)

        return drawable?.let {
            _imageResources.errorImage = it
        }
    }

    /**
     * 画像が読み込まれる前に表示するデフォルトの画像を設定する
     *
     * @param loadingImage デフォルト画像
     */
    fun setLoadingImage(loadingImage: Drawable) {
        _imageResources.loadingImage = loadingImage
    }

    /**
     * 画像の読み込みが終わったら読み込んだ画像を通知するリスナーオブジェクトを設定する
     * @param imageLoadedListener リスナーオブジェクト
     */
    fun setOnLoadedListener(imageLoadedListener: ImageLoadedListener) {
        this.imageLoadedListener = imageLoadedListener
    }

    /**
     * 画像のリクエストオプションを設定する
     *
     * @param options リクエストオプション
     */
    fun setRequestOptions(options: RequestOptions) {
        requestOptions = options
    }

    /**
     * 画像リソースを設定する
     *
     * @param imageResources 画像リソース
     */
    fun setImageResources(imageResources: ImageResources) {
        _imageResources = imageResources
    }

    /**
     * 画像が読み込まれる前に表示するデフォルトの画像を設定する
     *
     * @param loadingImageRes デフォルト画像のシステムから割り当てられたID
     */
    fun setLoadingImage(loadingImageRes: Int) {
        // An invalid id makes getDrawable throw. The exception becomes null, which clears any
        // loading image set earlier.
        val drawable = try {
            context.getDrawable(loadingImageRes)
        } catch (e: Exception) {
            null
        }
        _imageResources.loadingImage = drawable
    }

    /**
     * 画像のURLを指定し、画像を表示する。URLで画像を取得できない場合、デフォルトの画像を表示する(指定されている場合)
     *
     * @param url                       イメージURL
     * @param imageLoaderType           画像ローダータイプ
     */
    @JvmOverloads
    fun setImageUrl(url: String?, imageLoaderType: ImageLoaderType = ImageLoaderType.GLIDE) {
        // The URL is stored even when it is null or blank, so imageUrl always reflects the last
        // request.
        this.imageUrl = url
        if (scaleType == ScaleType.MATRIX) {
            // 前の画像のマトリックスをリセットする
            setImageMatrix(Matrix())
        }
        ImageLoader.displayImage(context, this, imageLoaderType)
        // isNullOrBlank treats empty and whitespace-only strings like null, so only non-blank URLs
        // reach loadImage.
        if (url.isNullOrBlank()) {
            showPlaceholder()
        } else {
            loadImage(url, imageLoaderType)
        }
    }

    /**
     * 画像がない場合の固定のアスペクト比を設定する
     *
     * @param x 横の比率
     * @param y 縦の比率
     */
    fun setFixedAspectRatioForBlank(x: Int, y: Int) {
        blankWidth = x
        blankHeight = y
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable: Drawable? = drawable
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The height follows the measured width and the blank ratio, using integer division.
            // For example, width 300 with ratio 4:3 gives 300 * 3 / 4 = 225.
            if (blankWidth != 0 && blankHeight != 0) {
                setMeasuredDimension(measuredWidth, measuredWidth * blankHeight / blankWidth)
            }
        } else {
            val dWidth = drawable.intrinsicWidth
            val dHeight = drawable.intrinsicHeight

            // Reads the recorded flag because ImageView gives no public getter below API 16. Non-positive
            // intrinsic sizes, such as a colour drawable reporting -1 or 0, skip the ratio path
            // and avoid dividing by zero.
            if (adjustViewBounds && dWidth > 0 && dHeight > 0) {
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                val widthSize = MeasureSpec.getSize(widthMeasureSpec)
                val heightMode = MeasureSpec.getMode(heightMeasureSpec)
                val widthMode = MeasureSpec.getMode(widthMeasureSpec)

                // The derived dimension ignores any limit on the other axis. For example, an exact
                // height of 200 and a 400x300 drawable give a width of 200 * 400 / 300 = 266.
                if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                    // Height is fixed; derive the width from the image's aspect ratio
                    setMeasuredDimension(heightSize * dWidth / dHeight, heightSize)
                } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                    // Width is fixed; derive the height from the image's aspect ratio
                    setMeasuredDimension(widthSize, widthSize * dHeight / dWidth)
                } else {
                    // Otherwise fall back to the default measurement
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * A non-null background can replace the view's padding with the drawable's own padding, so the
     * padding is saved first; passing null removes the background and restores the saved padding.
     */
    fun setImageBackground(background: Drawable?) {
        if (background != null) {
            if (!hasSavedPadding) {
                savedPaddingLeft = paddingLeft
                savedPaddingRight = paddingRight
                savedPaddingTop = paddingTop
                savedPaddingBottom = paddingBottom
                hasSavedPadding = true
            }
            setBackground(background)
        } else {
            super.setBackground(null)
            if (hasSavedPadding) {
                setPadding(savedPaddingLeft, savedPaddingTop, savedPaddingRight, savedPaddingBottom)
            }
        }
    }

    init {
        // Reads the attributes with no default style; the array is recycled once every value has
        // been read.
        val styledAttributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NetworkImageView,
            0,
            0
        )
        // A missing attribute gives resource id 0, which getDrawable rejects with an exception.
        // The catch turns this into a null drawable; the error image below is read the same way.
        val loadingImage = try {
            context.getDrawable(
                styledAttributesArray.getResourceId(
                    R.styleable.NetworkImageView_loadingImage,
                    0
                )
            )
        } catch (e: Exception) {
            null
        }

        val errorImage = try {
            context.getDrawable(
                styledAttributesArray.getResourceId(
                    R.styleable.NetworkImageView_errorImage,
                    0
                )
            )
        } catch (e: Exception) {
            null
        }

        _imageResources = ImageResources(
            loadingImage = loadingImage,
            errorImage = errorImage,
        )

        // Defaults are a fade-in of 250, no crop, alignment 0 on both axes, and scale bounds from
        // 0 to Float.MAX_VALUE, which leaves scale unbounded.
        imageProperties = ImageViewProperties(
            fadeIn = styledAttributesArray.getInt(R.styleable.NetworkImageView_fadeIn, 250),
            crop = styledAttributesArray.getBoolean(R.styleable.NetworkImageView_crop, false),
            hAlign = styledAttributesArray.getInt(R.styleable.NetworkImageView_halign, 0),
            vAlign = styledAttributesArray.getInt(R.styleable.NetworkImageView_valign, 0),
            maxScale = styledAttributesArray.getFloat(R.styleable.NetworkImageView_maxScale, Float.MAX_VALUE),
            minScale = styledAttributesArray.getFloat(R.styleable.NetworkImageView_minScale,0.0f),
        )

        styledAttributesArray.recycle()
        // Goes through the override, so the stored flag is true from the start and onMeasure uses
        // the aspect-ratio path by default.
        setAdjustViewBounds(true)
    }
}
