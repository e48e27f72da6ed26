/*
 * Pairs a Data payload with a BFFFeatureError, read from the "data" and "error" keys; either can
 * be null when its key is absent, so callers check both.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopAddInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
