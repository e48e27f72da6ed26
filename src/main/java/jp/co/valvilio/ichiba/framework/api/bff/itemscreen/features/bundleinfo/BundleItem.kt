/*
 * Wraps the JSON "bundleItems" array as a Parcelable object that Gson fills in.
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
/**
 * Both the list and each entry may be null, so callers check both levels.
 */
public data class BundleItem(
    @SerializedName("bundleItems")
    public val bundleItems: List<BundleItemsItem?>? = null,
): Parcelable
