/*
 * Shows one line of text and, when bind gets a non-empty URL, hands that URL to the caller's
 * navigator through a click handler. The layout binding is inflated and attached to this view
 * once, at construction.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuTextLinkItemViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ItemSpuTextLinkItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val binding: ItemSpuTextLinkItemViewBinding =
        ItemSpuTextLinkItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        text: String?,
        url: String?,
        webNavigator: (String) -> Unit
    ) {
        binding.textView.text = text
        // A null or empty URL attaches no handler, so url = "" leaves the text display-only.
        if (!url.isNullOrEmpty()) {
            onClick(LinkClickHandler(url, webNavigator))
        }
    }

    private class LinkClickHandler(
        private val url: String?,
        private val webNavigator: (String) -> Unit
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // The field is nullable, so the guard repeats here and the navigator only gets a
            // non-null URL.
            url?.let { webNavigator(it) }
        }
    }
}
