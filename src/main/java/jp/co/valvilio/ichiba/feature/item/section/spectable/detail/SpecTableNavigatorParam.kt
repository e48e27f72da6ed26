/*
 * Parcelable carrier of the spec rows, an optional item number and the tracking params, placed in
 * fragment arguments by the navigator and read by loadExtras.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.section.spectable.recyclerview.SpecTableAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecTableNavigatorParam(
    val specList: List<SpecTableAdapterItem>,
    val itemNumber: String?,
    val transitionTrackerParams: TrackingParam
) : Parcelable
