/*
 * Holds one catalog image URL read by Gson from the "imageUrl" key; BundleItemsItem.getImageUrl
 * skips entries whose URL is null or blank.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
public data class CatalogImagesItem(
    @SerializedName("imageUrl")
    public val imageUrl: String? = null,
): Parcelable
