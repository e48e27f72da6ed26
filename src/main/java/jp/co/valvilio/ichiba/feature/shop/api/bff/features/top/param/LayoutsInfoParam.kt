/*
 * Parcelable parameters for a layout request; every field but prefectureId may be null, and
 * prefectureId falls back to the ID of Prefecture.DEFAULT.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.param

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture

import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutsInfoParam(
    val shopId: Long? = null,
    val userRank: Int? = null,
    val layoutId: String? = null,
    val status: String? = null,
    val prefectureId: Int = Prefecture.DEFAULT.prefectureId,
    val postalCode: String? = null,
    val segment: String? = null
) : Parcelable
