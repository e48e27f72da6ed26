/*
 * Pairs a member's prefecture, which is required, with a rank that may be null, as a Parcelable
 * value built by Parcelize.
 */
package jp.co.valvilio.ichiba.feature.item

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberInfoData(
    val prefectureInfo: AsurakuPrefecture,
    val memberRank: MemberRank?,
) : Parcelable
