/*
 * A Gson-mapped, parcelable SKU axis: a name plus labels, where the list and each entry may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuAxis(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("labels")
    val labels: List<AxisItem?>? = null

) : Parcelable
