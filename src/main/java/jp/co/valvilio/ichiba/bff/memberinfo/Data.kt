/*
 * Holds optional point and basic member info, filled by Gson through the serialized names and
 * passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data (

	@SerializedName("pointInfo")
	val pointInfo: PointInfo? = null,
	@SerializedName("basicInfo")
	val basicInfo: BasicInfo? = null
): Parcelable
