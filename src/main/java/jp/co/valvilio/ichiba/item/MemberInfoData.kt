/*
 * Pairs a member's prefecture with an optional member rank as one parcelable value; the prefecture
 * is required, while the rank may be null.
 */
package jp.co.valvilio.ichiba.item

import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberInfoData(
    val prefectureInfo: AsurakuPrefecture,
    val memberRank: MemberRank?
) : Parcelable
