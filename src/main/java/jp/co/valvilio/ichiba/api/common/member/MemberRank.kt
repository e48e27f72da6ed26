/*
 * Turns an integer rank from the API into one of six parcelable singleton ranks, each holding its
 * API number, a label string resource and an optional drawable resource. Lookup goes through the
 * companion's fromApiValue, and any unknown or null number falls back to All.
 */
package jp.co.valvilio.ichiba.api.common.member

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic
import kotlin.jvm.Transient

/**
 * Represents a Member Rank.
 */
sealed class MemberRank(val apiValue: Int,
                                @StringRes @Transient
                                val stringRes: Int,
                                @DrawableRes @Transient
                                val drawableRes: Int = 0): Parcelable {
    companion object {
        @JvmStatic
        fun fromApiValue(apiValue: Int?): MemberRank = when (apiValue) {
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
     * All and Regular pass no drawable, so their drawableRes keeps the default 0.
     */
    @Parcelize object All : MemberRank(0, R.string.member_rank_all)
    @Parcelize object Regular : MemberRank(1, R.string.member_rank_regular)
    @Parcelize object Silver : MemberRank(2, R.string.member_rank_silver, R.drawable.ic_member_rank_silver)
    @Parcelize object Gold : MemberRank(3, R.string.member_rank_gold, R.drawable.ic_member_rank_gold)
    @Parcelize object Platinum : MemberRank(4, R.string.member_rank_platinum, R.drawable.ic_member_rank_platinum)
    @Parcelize object Diamond : MemberRank(5, R.string.member_rank_diamond, R.drawable.ic_member_rank_diamond)
}
