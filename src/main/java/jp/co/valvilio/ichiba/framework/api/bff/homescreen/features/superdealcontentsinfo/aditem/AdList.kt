/*
 * Holds one ad entry that Gson maps from JSON and that is passed around as a Parcelable. Its
 * getters read values by position: image slots 0 and 1, text slot 0 for the name and ad URL, slot
 * 1 for the price and slot 2 for the point rate. A missing list or slot gives null, or false for
 * the range check.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.content.Context
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormatSymbols
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdList(
    @SerializedName("image")
    val images: List<ImageItem>? = null, // ブランド画像・商品画像
    @SerializedName("item")
    val item: Item? = null, // 商品URL/商品コード
    @SerializedName("shop")
    val shops: List<ShopItem>? = null, // 店舗情報
    @SerializedName("icon")
    val icons: List<IconItem>? = null,
    @SerializedName("text")
    val texts: List<TextItem>? = null // 商品情報
) : Parcelable, IchibaAdItem {

    /**
     * ブランド画像URL
     */
    fun getBrandImageUrl(): String? {
        return images?.getOrNull(0)?.value
    }

    /**
     * 商品イメージURL
     */
    fun getItemImageUrl(): String? {
        return images?.getOrNull(1)?.value
    }

    /**
     * 商品URL
     */
    fun getItemUrl(): String? {
        return item?.url
    }

    /**
     * 商品名
     */
    fun getItemName(): String? {
        return texts?.firstOrNull()?.value?.firstOrNull()
    }

    /**
     * 価格
     */
    fun getItemPrice(context: Context): String? {
        val price = texts?.getOrNull(1)?.value?.getOrNull(0)
        // If the price entry has a second string, that string lists the characters to strip.
        // Otherwise the string built by getYenRangeStrings is used.
        val priceKey: String = texts?.getOrNull(1)?.value?.getOrNull(1) ?: getYenRangeStrings(context)
        val comma = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        // The comma and every character of priceKey form one regex character class, so each of
        // them is removed wherever it occurs. For example, with value ["1,980円", "円"] and a comma
        // separator, the class is [,円] and the result is "1980".
        return price?.replace("[$comma$priceKey]".toRegex(), "")
    }

    /**
     * 価格帯有無
     * 価格帯有の場合 ： "XXX~" or "XXX〜"
     * 価格帯無の場合 ： "XXX"
     */
    fun hasPriceRange(): Boolean {
        val ranges = listOf("~", "〜")
        // The check runs on the raw price string, so it sees the tilde before getItemPrice strips
        // it.
        return texts?.getOrNull(1)?.value?.firstOrNull()?.let { price ->
            ranges.any { it in price }
        } ?: false
    }

    /**
     * ポイント相当レート表記
     */
    fun getPointBackRate(): String? {
        return texts?.getOrNull(2)?.value?.firstOrNull()
    }

    /**
     * 広告枠のURL
     */
    override val advertisingUrl: String?
        get() = texts?.firstOrNull()?.url

    @VisibleForTesting
    fun getYenRangeStrings(context: Context): String {
        val yen = context.getString(R.string.yen_symbol)
        val rangeStr = context.getString(R.string.tilde)
        val rangeStrHalf = context.getString(R.string.tilde_half_width)
        return "$yen$rangeStr$rangeStrHalf"
    }
}
