/*
 * Pages through an item's images, rendering each inside a WebView from a small generated HTML page
 * so that WebView zoom can be used. With more than one image the adapter reports a huge count and
 * maps positions back by modulo, so swiping never reaches an end. Each holder tracks load and
 * error state to avoid reloading the same URL. It also tracks zoom, reporting through edgeListener
 * true when the image is unzoomed or cannot pan further in the drag direction, and false
 * otherwise.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlin.math.min

/** Shows item images in zoomable web views, looping through them when there is more than one. */
class ItemImageAdapter : SimpleAdapter<ImagesState.ItemImage>() {
    var edgeListener: ((Boolean) -> Unit)? = null

    // Wraps the position so that the images loop
    override fun get(position: Int): ImagesState.ItemImage {
        // Example: with 3 images, position 7 maps to 7 % 3 = 1, the second image.
        return super.get(position % super.getItemCount())
    }

    override fun getItemCount(): Int {
        val currentItemCount = super.getItemCount()
        // Only several images loop; a single image or an empty list returns the real count, so an
        // empty list binds no rows.
        return if (currentItemCount > 1) {
            Int.MAX_VALUE
        } else {
            currentItemCount
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows get the WebView holder; other view types fall back to the base adapter.
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val bind = ItemImageListImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(bind)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ImageViewHolder(
        val binding: ItemImageListImageBinding,
    ) : BaseAdapter.BaseViewHolder<ImagesState.ItemImage>(binding.root) {
        var isZoomedIn = false
        /**
         * Set by the error callbacks and cleared when a page starts loading; while it is set,
         * onPageFinished keeps the error view.
         */
        var hasError = false
        /**
         * hasError, hasLoaded and lastImageUrl let bindImage skip reloading when the same URL
         * already loaded without error, so rebinding keeps the current page and zoom.
         */
        var hasLoaded = false
        var lastImageUrl: String? = null

        /**
         * Used both as the viewport's maximum-scale and to size the double-tap zoom step, 8 / 3 ≈
         * 2.67.
         */
        private val maxScale = 8.0f

        // Smallest scale seen so far, used to tell whether the image is zoomed in
        private var minScale = 999f
        val gestureDetector: GestureDetector = GestureDetector(
            binding.root.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    val bind = binding
                    if (isZoomedIn) {
                        zoomOutFully(bind.imageWebView)
                    } else {
                        // Zoom in by a third of the maximum scale
                        bind.imageWebView.zoomBy(maxScale / 3F)
                    }
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    // distanceX is the previous x minus the current x, so a negative value pairs
                    // with checking whether the view can still scroll toward its left edge.
                    val scrollingLeft = distanceX < 0
                    val scrollingRight = distanceX > 0
                    // Reports true when the WebView cannot scroll further in the drag direction,
                    // such as an unzoomed image that cannot pan, and false otherwise.
                    if (!binding.imageWebView.canScrollHorizontally(-1) && scrollingLeft ||
                        !binding.imageWebView.canScrollHorizontally(1) && scrollingRight
                    ) {
                        edgeListener?.invoke(true)
                    } else {
                        edgeListener?.invoke(false)
                    }
                    return false
                }
            },
        )

        init {
            val webView = binding.imageWebView
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false

            webView.overScrollMode = WebView.OVER_SCROLL_NEVER

            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    showError()
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    showError()
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                    showError()
                }

                override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
                    super.onScaleChanged(view, oldScale, newScale)
                    // Keeps the smallest scale seen, so the 999 start is replaced on the first
                    // change.
                    minScale = min(minScale, oldScale)
                    // Zoomed means at least 0.25 above that minimum. With a minimum of 1.0, a
                    // scale of 1.2 is not zoomed and 1.3 is. The listener then gets true only when
                    // not zoomed.
                    isZoomedIn = newScale - 0.25 >= minScale
                    edgeListener?.invoke(!isZoomedIn)
                }

                private fun showError() {
                    hasError = true
                    binding.imageWebView.visibleElseGone(false)
                    binding.errorImage.visibleElseGone(true)
                    binding.loading.visibleElseGone(false)
                }

                // Reveals the image only when no error callback fired since onPageStarted;
                // otherwise the error image shown by showError stays.
                override fun onPageFinished(view: WebView, url: String?) {
                    if (!hasError) {
                        binding.imageWebView.visibleElseGone(true)
                        binding.errorImage.visibleElseGone(false)
                        binding.loading.visibleElseGone(false)
                    }
                }

                // Clears hasError at the start of each load so that a reload after a failure can
                // show the image, and shows the spinner meanwhile.
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    hasError = false
                    binding.imageWebView.visibleElseGone(false)
                    binding.loading.visibleElseGone(true)
                    binding.errorImage.visibleElseGone(false)
                }
            }
            webView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }

        fun bindImage() {
            val imageUrl = ImageUtil.replaceImageUrlDomain(data.imageUrl)
            if (hasError || !hasLoaded || lastImageUrl != imageUrl) {
                hasLoaded = true
                lastImageUrl = imageUrl
                // The URL is HTML-escaped so that quotes in it cannot end the src attribute. The
                // viewport holds zoom between 1 and maxScale, and the style centres the image
                // within the screen height.
                binding.imageWebView.loadData(
                    """
                    <html>
                    <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=$maxScale, minimum-scale=1.0" />
                    <style>
                        img{display: inline; height: auto; max-width: 100%; max-height: 100vh;}
                        body{height: 100vh; align-items: center; justify-content: center; display: flex; margin: 0;}
                    </style>
                    </head>
                    <body>
                        <img src='${TextUtils.htmlEncode(imageUrl.toString())}'/>
                    </body>
                    </html>
                """.trimIndent(),
                    "text/html",
                    "UTF-8",
                )
            }
        }

        fun resetZoom() {
            zoomOutFully(binding.imageWebView)
        }

        private fun zoomOutFully(view: WebView) {
            // zoomOut returns false once no further zoom-out is possible, so the empty loop steps
            // down to the minimum scale.
            while (view.zoomOut()) {
            }
        }
    }
}
