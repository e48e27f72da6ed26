/*
 * Shows maintenance alerts in a RecyclerView and picks a warning, notice or info layout from each
 * item's alert type. getItemViewType turns a position into a ViewType code, checking the header
 * and footer positions first. onCreateViewHolder inflates the matching binding and hands header,
 * footer and unknown codes to the superclass. onBindViewHolder passes the item to the holder,
 * which builds the message as links or plain text. Clicks on the row or on any link go to the
 * shared listener field, and nothing happens while that field is null.
 */
package jp.co.valvilio.ichiba.feature.top.widget

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoItem
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.StringResourceIds24
import unnamed.TopEmergencyInfoBinding
import unnamed.TopEmergencyNoticeBinding
import unnamed.TopEmergencyWarningBinding

internal class TopEmergencyAdapter : SimpleAdapter<TopEmergencyAdapterItem>() {
    /**
     * This is read at click time rather than at bind time, so replacing it takes effect for
     * holders that already exist.
     */
    var listener: OnUrlClickListener? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header and footer checks come before get(position), so those positions never
            // look up an item. An item with a null alert type maps to Unknown.
            position == 0 && hasHeader() -> ViewType.Header
            position == itemCount - 1 && hasFooter() -> ViewType.Footer
            else -> get(position).item.type.let {
                when (it) {
                    MaintenanceInfoItem.AlertType.Warning -> ViewType.Warning
                    MaintenanceInfoItem.AlertType.Notice -> ViewType.Notice
                    MaintenanceInfoItem.AlertType.Info -> ViewType.Info
                    null -> ViewType.Unknown
                }
            }
        }.value
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders made by the superclass for header, footer or unknown types are left unbound
        // here.
        if (holder is BaseEmergencyViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Decodes the Int back into a ViewType, and any code outside the table becomes Unknown.
        val type = ViewType.fromValue(viewType)

        return when (type) {
            ViewType.Warning -> WarningViewHolder(
                TopEmergencyWarningBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewType.Notice -> NoticeViewHolder(
                TopEmergencyNoticeBinding.inflate(
                    inflater, parent, false
                )
            )

            ViewType.Info -> InfoViewHolder(
                TopEmergencyInfoBinding
                    .inflate(inflater, parent, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * An open inner class, so it can read the adapter's listener. Each subclass only supplies the
     * root, message and arrow views from its own binding.
     */
    open inner class BaseEmergencyViewHolder(
        internal val root: View,
        internal val message: TextView,
        internal val arrow: ImageView
    ) : BaseAdapter.BaseViewHolder<TopEmergencyAdapterItem>(root) {
        init {
            // The whole row opens mainUrl. Taps before the first bind, or when mainUrl is null or
            // blank, are ignored.
            root.onClick {
                if(isDataInitialized()) {
                    with(data.item.mainUrl) {
                        if (!this.isNullOrBlank()) {
                            listener?.onUrlClick(this)
                        }
                    }
                }
            }
        }
        internal open fun createMessage(item: MaintenanceInfoItem) = root.context.let { context ->
            if (!TextUtils.isEmpty(item.linkText)) {
                val msg = if (TextUtils.isEmpty(item.mainText)) {
                    context.getString(
                        StringResourceIds24.top_emergency_message_with_url_without_main_text,
                        item.linkUrl ?: item.mainUrl,
                        item.linkText
                    )
                } else {
                    context.getString(
                        StringResourceIds24.top_emergency_message_with_url,
                        item.mainText,
                        item.linkUrl ?: item.mainUrl,
                        item.linkText
                    )
                }

                val spannable = Html.fromHtml(msg) as Spannable
                // Each URLSpan parsed from the HTML is replaced by one with the same range and
                // url. The replacement sends taps to the listener and draws in the
                // clickable_text_link colour without an underline.
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                    spannable.setSpan(
                        object : URLSpan(span.url) {
                            override fun onClick(widget: View) {
                                val url = span.url
                                listener?.onUrlClick(url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null
                                    )
                                ds.isUnderlineText = false
                            }
                        },
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Dropping the original span leaves one link per range, so a tap reaches the
                    // replacement's onClick.
                    spannable.removeSpan(span)
                }
                spannable
            } else if (!item.mainUrl.isNullOrEmpty() && item.linkUrl.isNullOrEmpty()) {
                val spannable = SpannableString(item.mainText)
                val mainUrl = item.mainUrl
                // The span covers 0 to length, so the entire main text is clickable and is drawn
                // black without an underline.
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mainUrl?.let {
                                listener?.onUrlClick(it)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.black
                                )
                            ds.isUnderlineText = false
                        }
                    }, 0, spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            } else {
                // No link is created here, but the row's own click handler still applies.
                SpannableString(item.mainText)
            }
        }

        override fun update(data: TopEmergencyAdapterItem?) {
            // The base class is updated before the null return, so it also receives a null item.
            super.update(data)

            data ?: return
            val item = data.item
            message.text = createMessage(item)
            // Without LinkMovementMethod, taps on the text would not call the spans' onClick.
            message.movementMethod = LinkMovementMethod.getInstance()
            // For example, mainUrl set with linkUrl null or empty shows the arrow, while any
            // non-empty linkUrl hides it. This holds even when the link-text case built the
            // message.
            arrow.visibleElseGone(!item.mainUrl.isNullOrEmpty() && item.linkUrl.isNullOrEmpty())
        }
    }

    interface OnUrlClickListener {
        fun onUrlClick(url: String)
    }

    /**
     * These are the Int codes used as RecyclerView view types, with -1 marking anything
     * unrecognised. fromValue must list each object so that a code maps back to its type.
     */
    sealed class ViewType(val value: Int) {
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object Warning : ViewType(2)
        object Notice : ViewType(3)
        object Info : ViewType(4)
        object Unknown : ViewType(-1)

        companion object {
            fun fromValue(value: Int) = when (value) {
                Header.value -> Header
                Footer.value -> Footer
                Warning.value -> Warning
                Notice.value -> Notice
                Info.value -> Info
                else -> Unknown
            }
        }
    }

    /**
     * The three holders differ only in their binding class, and each binding exposes the same
     * widget.message and widget.arrow views.
     */
    inner class WarningViewHolder(val binding: TopEmergencyWarningBinding) : BaseEmergencyViewHolder(
        binding.root, binding.widget.message, binding.widget.arrow
    )
    inner class NoticeViewHolder(val binding: TopEmergencyNoticeBinding) : BaseEmergencyViewHolder(
        binding.root, binding.widget.message, binding.widget.arrow
    )
    inner class InfoViewHolder(val binding: TopEmergencyInfoBinding) : BaseEmergencyViewHolder(
        binding.root, binding.widget.message, binding.widget.arrow
    )
}
