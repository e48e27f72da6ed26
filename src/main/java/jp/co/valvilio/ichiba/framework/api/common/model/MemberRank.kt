/*
 * Maps the membership rank number from the API to one of six singleton ranks, each with a label
 * string and an icon drawable for display. Parse is the way in from raw values, and every rank can
 * be passed in a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.common.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.R
import kotlinx.parcelize.Parcelize

sealed class MemberRank(
    val apiValue: Int,
    @StringRes @Transient val stringRes: Int,
    @DrawableRes @Transient val drawableRes: Int
) : Parcelable {
    companion object {
        /**
         * Compares the value with each rank's apiValue, so null or any number outside 0 to 5 falls
         * back to All; for example, parse(3) gives Gold and parse(9) gives All.
         */
        fun parse(value: Int?): MemberRank = when (value) {
            All.apiValue -> All
            Regular.apiValue -> Regular
            Silver.apiValue -> Silver
            Gold.apiValue -> Gold
            Platinum.apiValue -> Platinum
            Diamond.apiValue -> Diamond
            else -> All
        }
    }

    /**
     * All and Regular pass 0 as drawableRes, so they carry no icon resource, unlike Silver and the
     * ranks above it.
     */
    @Parcelize
    data object All : MemberRank(
        0,
        R.string.member_rank_all,
        0
    )

    @Parcelize
    data object Regular : MemberRank(
        1,
        R.string.member_rank_regular,
        0
    )

    @Parcelize
    data object Silver : MemberRank(
        2,
        R.string.member_rank_silver,
        R.drawable.ic_member_rank_silver
    )

    @Parcelize
    data object Gold : MemberRank(
        3,
        R.string.member_rank_gold,
        R.drawable.ic_member_rank_gold
    )

    @Parcelize
    data object Platinum : MemberRank(
        4,
        R.string.member_rank_platinum,
        R.drawable.ic_member_rank_platinum
    )

    @Parcelize
    data object Diamond : MemberRank(
        5,
        R.string.member_rank_diamond,
        R.drawable.ic_member_rank_diamond
    )
}
