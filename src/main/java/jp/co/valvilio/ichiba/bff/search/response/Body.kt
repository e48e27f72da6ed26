/*
 * Response body; its only field is the dynamic search feature's result, under "dynamicSearchInfo".
 */
package jp.co.valvilio.ichiba.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(@SerializedName("dynamicSearchInfo") val dynamicSearchInfo: DynamicSearchInfo? = null) : Parcelable
