package jp.co.valvilio.ichiba.feature.review.item.medialist.common

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

import kotlinx.parcelize.Parcelize

/**
 * MediaInfo View data class
 */
@Parcelize
data class MediaInfoData(
    val mediaItem: MediaItem,
    val ageDisplay: String?,
    val reviewOrder: Int,
    val sex: String?,
    val nickname: String?,
    val body: String?,
    val buyFlag: Long?,
    val regTime: String?,
    val userEvaluation: String?,
    val theme: String?,
    val shopReply: String?
) : Indexable, Parcelable
