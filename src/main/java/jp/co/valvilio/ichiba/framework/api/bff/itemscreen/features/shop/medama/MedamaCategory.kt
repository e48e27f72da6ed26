/*
 * Holds one category entry with id, image, name and url as nullable strings, each read by Gson
 * from the key of the same name. It is Parcelable so it can be put in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MedamaCategory(
    @SerializedName("id") val id: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
