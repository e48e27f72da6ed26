/*
 * Shows a maker's description text and a vertical stack of images inside a WebView, driven by item
 * state collected in subscribe. Each state's display type picks which content info to bind, or
 * hides the section. Images are resized to the WebView's last known width, wrapped in escaped img
 * tags and loaded as an HTML string posted to the view's message queue. resizeWidth is state
 * shared between bindMakerInfo, which updates it, and buildHtml, which reads it when the posted
 * task runs. bindEvents sets up the WebView: no scrollbars or long press, with JavaScript and DOM
 * storage enabled.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo.MakerContentInfo
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MakerCreativeViewHelper : TrackedItemView<MakerCreativeBinding>() {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var resizeWidth = 0

    private fun MakerCreativeBinding.bindMakerInfo(contentInfo: MakerContentInfo?) {
        if (contentInfo.isEmptyContent()) {
            hide(this)
        } else {
            show(this)
            // Keep the last known width while the WebView has not been laid out yet
            resizeWidth = webview.width.takeIf { it > 0 } ?: resizeWidth
            description.showTextElseGone(contentInfo?.commonMakerDescription)
            // Null entries are dropped and a missing list becomes empty, which makes showImages
            // hide the WebView.
            val images = contentInfo?.pcMakerContentImages?.filterNotNull() ?: listOf()
            webview.showImages(images)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun MakerContentInfo?.isEmptyContent(): Boolean = this?.run {
        commonMakerDescription == null && (pcMakerContentImages?.isEmpty() ?: true)
    } ?: true

    internal fun WebView.showImages(pcMakerContentImage: List<String>?) {
        if (pcMakerContentImage.isNullOrEmpty()) {
            gone()
        } else {
            visible()
            // HTML is built inside post, so buildHtml reads resizeWidth when the queued task runs
            // rather than at bind time.
            post {
                val html = buildHtml(pcMakerContentImage)
                loadData(html, "text/html", null)
            }
        }
    }

    internal fun resizeImageUrl(url: String?, maxWidth: Int): String? {
        // A null result here makes buildHtml skip that image and report it.
        return ImageUtil.getImageUrlWithSize(url, maxWidth, true)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun buildHtml(validImageUrls: List<String>): String {
        val imgTags = StringBuilder()
        validImageUrls.forEach { url ->
            val resizedUrl = resizeImageUrl(url, resizeWidth)
            if (resizedUrl != null) {
                // The URL is HTML-escaped so quotes cannot break out of the src attribute; onerror
                // hides a broken image instead of leaving an empty box.
                imgTags.append(
                    String.format(
                        "<img style='display:block;' src='%s' onerror='this.style.display=\"none\"'/>",
                        TextUtils.htmlEncode(resizedUrl)
                    )
                )
            } else {
                // A failed resize skips only that image; it is reported as a non-fatal exception
                // and the remaining images are still rendered.
                val msg = "MakerCreativeViewHelper: cannot obtain resized image for $url with width $resizeWidth"
                Crashlytics.recordException(Exception(msg))
            }
        }
        // Zero margin and padding with the viewport fixed at scale 2 stack the images edge to
        // edge.
        return String.format(
            "<html><header><meta name=\"viewport\" content=\"width=device-width, initial-scale=2, maximum-scale=2\"></header><body style='margin:0; padding:0'>%s</body></html>",
            imgTags.toString()
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: MakerCreativeBinding, eventTriggerListener: ItemAdapter.EventListener) {
        super.bindEvents(binding, eventTriggerListener)
        binding.webview.also {
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false
            it.isHapticFeedbackEnabled = false
            it.isLongClickable = false
            // Initial scale is given in percent, so 100 means unscaled.
            it.setInitialScale(100)
            val webSettings = it.settings
            webSettings.domStorageEnabled = true
            webSettings.javaScriptEnabled = true
            webSettings.setPluginState(WebSettings.PluginState.ON)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: MakerCreativeBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {
            // Each collected state is dispatched on its makerContent display type: Fallback hides
            // the section, Unspecified binds the default info, and Placeholder binds the SKU info.
            it.ifChanged { it.makerContent }.collect { state ->
                val makerContent = state.makerContent
                Logger.d("MakerCreativeViewHelper MakerCreativeViewHelper=> ${makerContent.displayType}")
                when (makerContent.displayType) {
                    is ContentMarker.FallbackMarker -> hide(binding)
                    is ContentMarker.UnspecifiedMarker -> {
                        binding.bindMakerInfo(makerContent.defaultContentInfo)
                    }
                    is ContentMarker.PlaceholderMarker -> {
                        binding.bindMakerInfo(makerContent.skuContentInfo)
                    }
                }
            }
        }
    }

    companion object
}
