/*
 * Parcelable pair of the member's prefecture data and an optional member rank, letting both travel
 * together through Android bundles or intents.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberInfoData(val prefectureInfo: AsurakuPrefecture, val memberRank: MemberRank?) :
    Parcelable
