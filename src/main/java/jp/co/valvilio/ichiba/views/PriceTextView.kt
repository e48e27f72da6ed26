package jp.co.valvilio.ichiba.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * PriceTextView displays a price, with its last character scaled relative to the text size
 */
open class PriceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /** A value between 0-1 for how much to scale the last character in relation to the text size. */
    var proportion: Float = 0.8f
        set(proportion) {
            field = proportion
            // Passes the current price back through setPrice so the new proportion is applied.
            setPrice(currentPrice)
        }

    private var currentPrice: Int? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView, defStyle, defStyle)
        val text = array.getString(R.styleable.PriceTextView_android_text)
        setPrice(text)

        array.recycle()
    }

    fun setPrice(price: String?) {
        // Text that is not a plain integer, such as "1,000" or "12.5", parses to null and shows
        // the no-price string.
        setPrice(price?.toIntOrNull())
    }

    fun setPrice(price: Int?) {
        currentPrice = price
        val priceString = if (price == null) {
            context.getString(R.string.no_price)
        } else {
            context.getString(R.string.price_format, price)
        }

        val spannedText = SpannableString(priceString)
        // Only the final character is scaled; for a five-character string the span covers index 4
        // to 5.
        val start = priceString.length - 1
        val end = priceString.length
        spannedText.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setText(spannedText)
    }

    companion object {
    }
}
