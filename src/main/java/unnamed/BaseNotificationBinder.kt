package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierNotification.Type
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.extensions.setTextSize
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

open class BaseNotificationBinder {

    /**
     * Filled from string resources by loadSymbols and used by styleSymbols as the substrings to
     * find and shrink.
     */
    private lateinit var yenSymbol : String
    private lateinit var percentageSymbol : String
    private lateinit var percentageSymbolFullWidth : String

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun trimYenSuffix(input: String?): String? {
        if (input == null) {
            return null
        }

        // indexOf gives -1 when the character is absent, so the text is returned unchanged.
        val yenSymbolIndex = input.indexOf("\u5186")
        if (yenSymbolIndex >= 1) {
            return input.substring(startIndex = 0, endIndex = yenSymbolIndex)
        }
        return input
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun loadSymbols(context: Context) {
        yenSymbol = context.getString(R.string.yen_symbol)
        percentageSymbol = context.getString(R.string.percentage_symbol)
        percentageSymbolFullWidth = context.getString(R.string.percentage_symbol_full_width)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal fun styleSymbols(text: String?): Spannable? {
        if (text == null) {
            return null
        }

        return SpannableString(text).apply {
            // Only the first matching branch runs, with yen checked first. A text holding both a
            // yen and a percent symbol shrinks only the yen, to 0.8 of the size.
            when {
                text.contains(yenSymbol) -> setTextSize(
                    key = yenSymbol,
                    proportion = 0.8f
                )
                text.contains(percentageSymbol) -> setTextSize(
                    key = percentageSymbol,
                    proportion = 0.8f
                )
                text.contains(percentageSymbolFullWidth) -> setTextSize(
                    key = percentageSymbolFullWidth,
                    proportion = 0.8f
                )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(
        itemView: View,
        image: NetworkImageView,
        title: TextView,
        subtitle: TextView,
        unread: View,
        item: NotificationSectionItem.NotificationItem?
    ) {
        if (item == null) {
            return
        }

        item.let(block = {
            it.notification.let { notification ->
                when (Type.parse(notification.sid?.toIntOrNull())) {
                    // The six coupon types share one fallback icon. The error image is set before
                    // the URL on every branch that loads a URL.
                    Type.BookmarkItemCoupon,
                    Type.BrowsingHistoryItemCoupon,
                    Type.Coupon,
                    Type.ShopCoupon,
                    Type.SmartCoupon,
                    Type.ThanksCoupon -> {
                        image.setErrorImage(errorImage = R.drawable.ic_notification_coupon)
                        image.setImageUrl(notification.imageUrl)
                    }

                    Type.Point -> {
                        image.setErrorImage(errorImage = R.drawable.ic_notification_point)
                        image.setImageUrl(notification.imageUrl)
                    }

                    // Delivery ignores imageUrl and always shows the bundled icon.
                    Type.Delivery -> {
                        image.setImageResource(R.drawable.ic_notification_delivery)
                    }

                    else -> {
                        image.setErrorImage(errorImage = R.drawable.ic_no_image_bordered)
                        image.setImageUrl(notification.imageUrl)
                    }
                }

                title.text = notification.title
                subtitle.text = notification.timeAgo

                // Only true counts as highlighted; any other value takes the read styling.
                when (notification.isHighlight) {
                    true -> {
                        itemView.setBackgroundResource(R.color.color_notification_background_unread)
                        unread.visibility = View.VISIBLE
                    }

                    else -> {
                        itemView.setBackgroundResource(R.color.color_notification_background_read)
                        // INVISIBLE keeps the marker's space, so read and unread rows keep the
                        // same layout.
                        unread.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }
}
