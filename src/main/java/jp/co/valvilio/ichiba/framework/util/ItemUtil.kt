/*
 * Turns shipping data, screen size, ids and color strings into display values for the item screen.
 * None of the methods share state. The caption path goes from ShippingInfoData through
 * getFormattedDeliveryCaption, which turns the bold phrase into HTML and parses it into a styled
 * CharSequence.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object ItemUtil {

    fun getDeliveryCaption(shippingData: ShippingInfoData?): CharSequence? {
        return getFormattedDeliveryCaption(shippingData?.deliveryCaptionBoldText, shippingData?.deliveryCaption)
    }

    /**
     * Returns formatted delivery caption.
     */
    fun getFormattedDeliveryCaption(textToBeBold: String?, deliveryCaptionInfo: String?): CharSequence? {
        if (textToBeBold.isNotNullOrEmpty()) {
            // Every case-sensitive occurrence of the phrase is wrapped in <b> tags. A null caption
            // gives null. If the phrase is absent, the caption is still parsed as HTML, just
            // without bold.
            val content = deliveryCaptionInfo?.replace(
                textToBeBold!!,
                "<b>${textToBeBold}</b>",
                false
            )
            return content?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                )
            }
        } else {
            // With no bold phrase, the raw caption is returned without HTML parsing.
            return deliveryCaptionInfo
        }
    }

    /**
     * Returns margin for item screen
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun getHorizontalMarginForItemScreen(context: Context): Int {
        return if (context.resources.getBoolean(R.bool.isTablet)) {

            // If the window service or its display is unavailable, the tablet margin falls back to
            // 0.
            context.getSystemService(Context.WINDOW_SERVICE)
                ?.let { it as? WindowManager }
                ?.defaultDisplay
                ?.let {
                    val point = Point()
                    it.getSize(point)
                    // Content keeps 3/4 of the screen width, and the rest is split evenly between
                    // the two sides. For example, a 1200 px wide screen gives (1200 - 900) / 2 =
                    // 150 px on each side.
                    val screenWidth = point.x.toDouble()
                    ((screenWidth - (SCREEN_CONTENT_RATIO * screenWidth)) / 2).toInt()
                }
                ?: 0
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        }
    }

    private const val SCREEN_CONTENT_RATIO = 3.0 / 4.0

    /**
     * Creates item code.
     * Notes: Preference is given to shopCode (as it should be used as primary) over shopId (as a fallback).
     *
     * All sorts of validations should be implemented from the caller-side.
     */
    fun createItemCode(shopId: Long?, shopCode: String?, itemId: Long?): String? {
        return when {
            // shopCode wins over shopId when both are set: shopCode "abc", shopId 5 and itemId 10
            // give "abc:10". A null itemId always gives null.
            shopCode != null && itemId != null -> shopCode + ":" + itemId
            shopId != null && itemId != null -> shopId.toString() + ":" + itemId.toString()
            else -> null
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun parseColorCatching(color: String, isClosed: Boolean): GradientDrawable? {
        return GradientDrawable().run {
            shape = GradientDrawable.OVAL
            // An unparseable color leaves the oval with no fill or stroke, but the drawable is
            // still returned. A closed oval is filled, and an open one gets a 2 dp outline.
            runCatching { Color.parseColor(color) }.getOrNull()?.also {
                if (isClosed) {
                    setColor(it)
                } else {
                    setStroke(ViewUtil.dpToPx(2), it)
                }
            }
            this
        }
    }
}
