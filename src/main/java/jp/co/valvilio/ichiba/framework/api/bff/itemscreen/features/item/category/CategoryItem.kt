/*
 * Holds one category entry that Gson reads from JSON. Every field is nullable and defaults to
 * null, and Parcelize lets the object pass through Android Parcels.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CategoryItem(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("url") val url: String? = null
) : Parcelable
