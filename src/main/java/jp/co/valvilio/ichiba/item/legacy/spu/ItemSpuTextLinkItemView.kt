/*
 * A single text-link row for the SPU sheet, built in code from a title and an optional URL. The
 * init block inflates the layout into this RelativeLayout and sets the title. A click listener
 * that opens the URL through WebViewHelper is attached only when the URL is neither null nor
 * empty, so rows without a URL do not respond to taps.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuTextLinkItemBinding
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * The lint check is silenced because this view has only this custom constructor and is created
 * from code, not from XML.
 */
@SuppressLint("ViewConstructor")
class ItemSpuTextLinkItemView(
    context: Context,
    textLinkTitle: String?,
    textLinkUrl: String?
) : RelativeLayout(context) {

    init {
        val binding =
            DataBindingUtil.inflate<ItemSpuTextLinkItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_spu_text_link_item,
                this,
                true
            )
        binding.textLinkTitle.text = textLinkTitle

        if (!TextUtils.isEmpty(textLinkUrl)) {
            setOnClickListener {
                WebViewHelper.openUrl(context, textLinkUrl)
            }
        }
    }
}
