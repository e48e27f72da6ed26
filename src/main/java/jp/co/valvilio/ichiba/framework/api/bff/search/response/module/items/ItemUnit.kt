package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.getStringWithLocale
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemUnit constructor(
    @SerializedName("priceDisplay")
    val priceDisplay: String? = null,
    @SerializedName("unitPrice")
    val unitPrice: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("unit")
    val unit: String? = null,
) : Parcelable {

    /**
     * A price counts as a range when it contains the yen symbol followed by
     * a half-width or full-width tilde.
     */
    fun getUnitPriceDisplayWithRange(
        context: Context,
        hasPriceRange: Boolean,
    ): String? {
        // With no yen symbol resource, the result is null even when priceDisplay is set.
        val yenSymbol = context.getStringWithLocale(
            R.string.yen_symbol,
            Locale.JAPAN,
        ) ?: return null

        val yenLabelWithStandardTilde =
            yenSymbol + context.getStringWithLocale(
                R.string.tilde_half_width,
                Locale.JAPAN,
            )

        val yenLabelWithFullTilde =
            yenSymbol + context.getStringWithLocale(R.string.tilde, Locale.JAPAN)

        // A null priceDisplay counts as containing no range.
        val containsPriceRange = priceDisplay?.run {
            contains(yenLabelWithStandardTilde) || contains(yenLabelWithFullTilde)
        } ?: false

        // if list price range but this item not contain price range (1 price),
        // put a half-width tilde after the yen symbol
        return if (hasPriceRange && !containsPriceRange) {
            // Every yen symbol in the text gets the tilde appended, so two symbols yield two
            // tildes.
            priceDisplay?.replace(yenSymbol, yenLabelWithStandardTilde)
        } else {
            // Text already showing a range, or any text when the list has no range, is returned
            // unchanged.
            priceDisplay
        }
    }
}
