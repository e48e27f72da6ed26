/*
 * Parcelable Gson model for one benefit row of a calculation response. It carries title and
 * subtitle text, an amount substituted into the subtitle template, a raw limit flag parsed into
 * the sealed LimitReached type, and a check whether any displayable field arrived.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationElementItem(
    @SerializedName("title")
    val title: BenefitsCalculationText? = null,
    @SerializedName("subtitle")
    val subtitle: BenefitsCalculationText? = null,
    @SerializedName("applicableAmount")
    val applicableAmount: Float? = null,
    @SerializedName("limitReached")
    private val _limitReached: String? = null,
    @SerializedName("value")
    val value: BigDecimal? = null,
) : Parcelable {
    /**
     * Returns the item's subtitle text with or without the applicable amount
     *
     * Example:
     *  - subtitle = "通常のポイントに加えて、あなたのポイントを最大${applicableAmount}ポイント分倍増できます。"
     *  - applicableAmount = 500
     *  returns
     *      "通常のポイントに加えて、あなたのポイントを最大500ポイント分倍増できます。"
     *  if the applicableAmount is NULL then returns
     *      "通常のポイントに加えて、あなたのポイントを最大${applicableAmount}ポイント分倍増できます。"
     *  if the subtitle is NULL then returns NULL
     */
    fun getFormattedSubtitle() = subtitle?.jaJP?.let { subtitle ->
        applicableAmount?.let {
            // Any exception during substitution becomes null, and the elvis below then falls back
            // to the raw subtitle.
            runCatching {
                // The amount is truncated to an Int and grouped for the Japanese locale, so 1500.7
                // becomes "1,500".
                subtitle.replace(
                    "\$${
                        "{applicableAmount}"
                    }",
                    NumberFormat.getInstance(Locale.JAPAN).format(it.toInt())
                )
            }.getOrNull()
        } ?: subtitle
    }

    /**
     * This is parsed again on every access, and a missing or unrecognised raw value yields
     * Unknown.
     */
    val limitReached get() = LimitReached.parse(_limitReached)

    /**
     * The limit flag is ignored here, so an item holding only that flag still counts as empty.
     */
    private val isEmpty get() = title == null && subtitle == null && applicableAmount == null && value == null
    fun hasData() = !isEmpty
    sealed class LimitReached(val apiValue: String) : Parcelable {
        @Parcelize
        object WillBe : LimitReached("WILL_BE")

        @Parcelize
        object Reached : LimitReached("YES")

        @Parcelize
        object NotReached : LimitReached("NO")

        @Parcelize
        object Unknown : LimitReached("")

        companion object {
            /**
             * Matching is exact, so "yes" in lower case or null falls through to Unknown.
             */
            fun parse(value: String?): LimitReached = when (value) {
                WillBe.apiValue -> WillBe
                Reached.apiValue -> Reached
                NotReached.apiValue -> NotReached
                else -> Unknown
            }
        }
    }
}
