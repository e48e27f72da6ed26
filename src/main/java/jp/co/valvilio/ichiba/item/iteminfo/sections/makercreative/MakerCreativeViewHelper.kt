/*
 * Shows a product section made of a maker description and a column of maker images drawn in a
 * WebView. bindView sets the text and passes the image URLs to loadImages. loadImages reads each
 * image's pixel bounds on IO threads through the Volley queue and waits for all of them. On the
 * main thread, showImages then either hides the WebView or loads a page sized to its measured
 * width. webView is created in onBeforeBind and must exist before any of this runs.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative

import android.annotation.SuppressLint
import android.graphics.Point
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.volley.DecodeBoundsImageRequest
import jp.co.valvilio.android.databinding.ItemMakerCreativeSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class MakerCreativeViewHelper : BaseViewHelper<ItemMakerCreativeSectionBinding>() {

    @Inject
    lateinit var requestQueue: RequestQueue
    private lateinit var webView: WebView

    /**
     * Two instances are equal when their URLs match as text, whatever their sizes, and hashCode
     * follows the same rule.
     */
    class ValidImage(val size: Point? = null, val url: String? = null) {

        override fun equals(other: Any?): Boolean {
            return !(other == null || other.javaClass != ValidImage::class.java) && TextUtils.equals(url, (other as ValidImage).url)
        }

        override fun hashCode(): Int {
            return url?.hashCode() ?: 0
        }

        companion object {
            /**
             * Returned when an image's bounds fail to load; it has no size, so buildHtml skips it.
             */
            val empty = ValidImage(null, null)
        }
    }

    /**
     * Injection runs in the constructor, so requestQueue is set before loadImages can run.
     */
    init {
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectMakerCreativeViewHelper(this)
    }

    /**
     * Example: maxWidth 720 adds resize=720:* to the existing query, with the colon
     * percent-encoded by Uri.Builder.
     */
    fun resizeImageUrl(url: String, maxWidth: Int): String {
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("resize", "$maxWidth:*")
            .build()
            .toString()
    }

    /**
     * Blank paths are dropped. zip emits once, in input order, after every request returns.
     * loadValidImage catches its own failures, so a bad image gives an empty entry, not an error.
     * With no paths left, showImages is never called.
     */
    fun loadImages(pcMakerContentImage: List<String>) {
        val imageUrls = pcMakerContentImage
            .filter { str -> str.isNotBlank() }
            .map { path ->
                // Each image's dimensions are fetched on a background thread before the page is built
                Observable.fromCallable { loadValidImage(path) }
                    .subscribeOn(Schedulers.io())
            }
        Observable
            .zip(imageUrls) { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showImages(it.map { i: Any? -> i as ValidImage }.toList()) }, {
                Logger.error(it)
                showImages(null)
            })
    }

    /**
     * Example: a 1080px-wide WebView and an 800x600 image give a height of 600*1080/800 = 810 and
     * a resize width of 1080*2/3 = 720. Integer division drops fractions. Entries without a size
     * or URL are skipped.
     */
    fun buildHtml(validImageUrls: List<ValidImage>): String {
        val imagesHtml = StringBuilder()
        val maxWidth = webView.measuredWidth
        for (image in validImageUrls) {
            val size = image.size ?: continue
            // (windowWidth / imageWidth = scaleRatio; scaleRatio * imageHeight = updateHeight)
            // Equals:
            //      updatedHeight = windowWidth * imageHeight / imageWidth
            val scaledHeight = size.y * maxWidth / size.x
            val imageUrl = image.url ?: continue
            val imageUrlWithResizeParam = resizeImageUrl(imageUrl, maxWidth * 2 / 3)
            imagesHtml.append(
                "<img style='display:block;' width='%dpx' height='%dpx' src='%s' onerror='this.style.display=\"none\"'/>"
                    .format(maxWidth, scaledHeight, TextUtils.htmlEncode(imageUrlWithResizeParam))
            )
        }

        return "<html><header><meta name=\"viewport\" content=\"width=device-width, initial-scale=2, maximum-scale=2\"></header><body style='margin:0; padding:0'>${imagesHtml}</body></html>"
    }

    /**
     * Blocks the IO thread on get(), with no timeout, until the bounds arrive. Any exception,
     * including a failed request, is logged and turned into ValidImage.empty.
     */
    private fun loadValidImage(path: String): ValidImage {
        return try {
            val imageFuture = RequestFuture.newFuture<Point>()
            val request = DecodeBoundsImageRequest(Request.Method.GET, path, imageFuture, imageFuture)
            requestQueue.add(request)
            //
            // This blocks the calling thread until the image bounds are decoded
            //
            ValidImage(imageFuture.get(), path)
        } catch (e: Exception) {
            Logger.error(e)
            ValidImage.empty
        }
    }

    private fun loadHtml(validImageUrls: List<ValidImage>) {
        webView.loadData(buildHtml(validImageUrls), "text/html", null)
    }

    /**
     * Creates a fresh WebView with no scrollbars and JavaScript on, and inserts it first in
     * webviewContainer.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBeforeBind(binding: ItemMakerCreativeSectionBinding) {
        super.onBeforeBind(binding)

        val context = binding.root.context
        webView = WebView(context).apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            isHapticFeedbackEnabled = false
            isLongClickable = false
            setInitialScale(100)
            settings.apply {
                setDomStorageEnabled(true)
                setJavaScriptEnabled(true)
                pluginState = WebSettings.PluginState.ON
            }
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            }
        }

        binding.webviewContainer.addView(webView, 0)
    }

    override fun onAfterBind(binding: ItemMakerCreativeSectionBinding) {
        super.onAfterBind(binding)

        // Halts whatever the WebView is loading when binding finishes.
        webView.stopLoading()
    }

    /**
     * Loading is posted so that buildHtml reads measuredWidth after the newly visible view can be
     * measured. A list made only of empty entries still shows the view, with an empty page.
     */
    fun showImages(validImageUrls: List<ValidImage>?) {
        if (validImageUrls == null || validImageUrls.isEmpty()) {
            webView.setVisibleOrGone(false)
        } else {
            webView.setVisibleOrGone(true)
            webView.post {
                loadHtml(validImageUrls)
            }
        }
    }

    override fun bindView(binding: ItemMakerCreativeSectionBinding, listener: ItemInfoAdapter.EventTriggerListener?, ratTracker: RatTracker?, data: ItemDetailInfoHolder?, initState: ItemDetailStore?) {
        // Without itemInfoData nothing changes. A missing description keeps the current text, and
        // missing images skip loadImages.
        val itemInfoData = data?.itemInfoData ?: return
        val makerContentInfo = itemInfoData.makerContentInfo
        makerContentInfo?.commonMakerDescription?.let { binding.description.text = it }
        makerContentInfo?.pcMakerContentImages?.toMutableList()?.let { loadImages(it) }
    }
}
