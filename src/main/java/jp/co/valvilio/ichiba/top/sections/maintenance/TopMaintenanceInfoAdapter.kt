/*
 * Displays maintenance alerts in a RecyclerView, one row per item styled by its alert level.
 * getItemViewType turns each item's alert type into an int view type, and onCreateViewHolder turns
 * that int back into one of three data-binding layouts. Header, footer and unknown types are left
 * to SimpleAdapter. Each alert layout is wrapped in the shared BaseEmergencyViewHolder, whose
 * bindItem builds a clickable Spannable message and sets the arrow's visibility. Row taps and link
 * taps are all reported through onLinkTextClickListener, so nothing happens on click until a
 * listener is assigned to the adapter.
 */
package jp.co.valvilio.ichiba.top.sections.maintenance

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.TopEmergencyInfoBinding
import jp.co.valvilio.android.databinding.TopEmergencyNoticeBinding
import jp.co.valvilio.android.databinding.TopEmergencyWarningBinding
import jp.co.valvilio.api.app.ichiba.R as IchibaR
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopMaintenanceInfoAdapter : SimpleAdapter<MaintenanceInfoItem>() {
    interface OnLinkTextClickListener {
        fun onLinkClick(url: String?)
    }

    /**
     * Read at click time through a safe call, so while it is null every row and link tap is
     * silently dropped.
     */
    var onLinkTextClickListener: OnLinkTextClickListener? = null

    /**
     * The int in value is what RecyclerView stores and passes back to onCreateViewHolder.
     * fromValue maps it back to an object, and any int it does not recognise becomes Unknown.
     */
    sealed class ViewType(val value: Int) {
        object Unknown : ViewType(-1)
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object Warning : ViewType(2)
        object Notice : ViewType(3)
        object Info : ViewType(4)

        companion object {
            fun fromValue(value: Int): ViewType {
                if (value == Header.value) return Header
                if (value == Footer.value) return Footer
                if (value == Warning.value) return Warning
                if (value == Notice.value) return Notice
                if (value == Info.value) return Info
                return Unknown
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header is tested first, so when a header exists position 0 is always Header, even if it
        // is also the last position. For example, with a header, a footer and itemCount 4,
        // position 0 is Header, position 3 is Footer, and positions 1 and 2 are decided by their
        // item's alert type.
        val viewType: ViewType = if (position == 0 && hasHeader()) {
            ViewType.Header
        } else if (position == itemCount - 1 && hasFooter()) {
            ViewType.Footer
        } else {
            when (getItem(position).type) {
                MaintenanceInfoItem.AlertType.Warning -> ViewType.Warning
                MaintenanceInfoItem.AlertType.Notice -> ViewType.Notice
                MaintenanceInfoItem.AlertType.Info -> ViewType.Info
                // An item with no alert type gets -1, which onCreateViewHolder does not match, so
                // it hands the request to super.
                null -> ViewType.Unknown
            }
        }
        return viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the three alert holders are bound here. Holders created by super.onCreateViewHolder
        // receive no data from this method.
        if (holder is BaseEmergencyViewHolder) {
            val item = getItem(position)
            holder.bindItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The three layouts differ, but each binding exposes root, message and arrow, which is all
        // the base holder needs.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Warning -> {
                val binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.top_emergency_warning,
                    parent,
                    false
                ) as TopEmergencyWarningBinding
                WarningViewHolder(binding)
            }
            ViewType.Notice -> {
                val binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.top_emergency_notice,
                    parent,
                    false
                ) as TopEmergencyNoticeBinding
                NoticeViewHolder(binding)
            }
            ViewType.Info -> {
                val binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.top_emergency_info,
                    parent,
                    false
                ) as TopEmergencyInfoBinding
                InfoViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    open inner class BaseEmergencyViewHolder(
        val root: View,
        val message: TextView,
        val arrow: ImageView
    ) : BaseViewHolder<MaintenanceInfoItem>(root) {
        init {
            val holder = this
            // Registered once, when the holder is built. The handler reads the holder's data at
            // tap time, so a recycled holder reports the item it was most recently bound to.
            root.setOnClickListener { handleClick(holder, this@TopMaintenanceInfoAdapter, it) }
        }

        private fun handleClick(
            holder: BaseEmergencyViewHolder,
            adapter: TopMaintenanceInfoAdapter,
            view: View
        ) {
            // Guards against a tap arriving before any bind. A blank mainUrl makes the row itself
            // unclickable, even though links inside the text can still fire.
            if (!holder.hasData()) return
            if (holder.data.mainUrl.isNullOrBlank()) return
            adapter.onLinkTextClickListener?.onLinkClick(holder.data.mainUrl)
        }

        /**
         * Chooses one of three forms. If linkText is present, an HTML string resource is filled in
         * and its links are rerouted. Otherwise, if mainUrl is set and linkUrl is empty, the whole
         * text becomes one tappable span. In any other case, mainText is shown as plain text.
         */
        open fun createMessage(): Spannable {
            val context = root.context
            return if (!TextUtils.isEmpty(data.linkText)) {
                // With no mainText, a resource taking only the URL and link text is used. In both
                // branches linkUrl is preferred, and mainUrl is used only when linkUrl is null.
                val message = if (TextUtils.isEmpty(data.mainText)) {
                    context.getString(
                        R.string.top_emergency_message_with_url_without_main_text,
                        data.linkUrl ?: data.mainUrl,
                        data.linkText
                    )
                } else {
                    context.getString(
                        R.string.top_emergency_message_with_url,
                        data.mainText,
                        data.linkUrl ?: data.mainUrl,
                        data.linkText
                    )
                }
                // The cast to Spannable allows the parsed link spans to be swapped in place below.
                val spanString = Html.fromHtml(message) as Spannable
                val adapter = this@TopMaintenanceInfoAdapter
                for (span in spanString.getSpans(
                    0,
                    spanString.length,
                    URLSpan::class.java
                )) {
                    // Keeps the same URL, but sends the tap to the adapter's listener instead of
                    // URLSpan's default behaviour of opening the URL with a view intent.
                    val clickSpan = object : URLSpan(span.url) {
                        override fun onClick(widget: View) {
                            val url = span.url
                            adapter.onLinkTextClickListener?.onLinkClick(url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourcesCompat.getColor(
                                context.resources,
                                IchibaR.color.clickable_text_link,
                                null
                            )
                            // Links are drawn in the clickable_text_link colour and are not
                            // underlined.
                            ds.isUnderlineText = false
                        }
                    }
                    // The new span must be added before the old one is removed. Its start and end
                    // are read from the old span, and getSpanStart returns -1 once that span is
                    // gone.
                    spanString.setSpan(
                        clickSpan,
                        spanString.getSpanStart(span),
                        spanString.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanString.removeSpan(span)
                }
                spanString
            } else if (!data.mainUrl.isNullOrEmpty() &&
                data.linkUrl.isNullOrEmpty()
            ) {
                // Without link text, the whole message opens mainUrl.
                val spanString = SpannableString(data.mainText)
                // Captured as a local, so the span keeps the URL it was built with.
                val clickUrl = data.mainUrl
                val adapter = this@TopMaintenanceInfoAdapter
                spanString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickUrl?.let { url ->
                                adapter.onLinkTextClickListener?.onLinkClick(url)
                            }
                        }

                        // super is not called here, so the message keeps a black colour with no
                        // underline and looks like ordinary text, even though all of it is
                        // tappable.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(
                                context,
                                IchibaR.color.black
                            )
                            ds.isUnderlineText = false
                        }
                    },
                    0,
                    spanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString
            } else {
                SpannableString(data.mainText)
            }
        }

        open fun bindItem(data: MaintenanceInfoItem) {
            // Must come first, because createMessage reads the stored data property rather than
            // this parameter.
            super.bindData(data)
            message.text = createMessage()
            // Without a LinkMovementMethod, taps on the text would never reach the ClickableSpans.
            message.movementMethod = LinkMovementMethod.getInstance()
            // The arrow shows exactly when mainUrl is non-empty and linkUrl is empty. For example,
            // mainUrl set with linkUrl null shows the arrow, while both set hides it.
            arrow.setVisibleOrGone(
                !data.mainUrl.isNullOrEmpty() &&
                    data.linkUrl.isNullOrEmpty()
            )
        }
    }

    /**
     * Each subclass only passes its binding's views to the base holder, and keeps the binding for
     * direct access.
     */
    inner class WarningViewHolder(val binding: TopEmergencyWarningBinding) : BaseEmergencyViewHolder(
        binding.root,
        binding.message,
        binding.arrow
    )

    inner class NoticeViewHolder(val binding: TopEmergencyNoticeBinding) : BaseEmergencyViewHolder(
        binding.root,
        binding.message,
        binding.arrow
    )

    inner class InfoViewHolder(val binding: TopEmergencyInfoBinding) : BaseEmergencyViewHolder(
        binding.root,
        binding.message,
        binding.arrow
    )
}
