/*
 * Holds one image URL parsed by Gson from the "imageUrl" key, left null when that key is absent,
 * and passable through a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SmallImageUrlsItem(
    @SerializedName("imageUrl") val imageUrl: String? = null,
) : Parcelable
