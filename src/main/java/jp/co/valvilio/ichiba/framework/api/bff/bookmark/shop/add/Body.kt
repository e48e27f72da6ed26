/*
 * A parcelable wrapper whose single optional field Gson binds to "shopBookmarkAddInfo", a key
 * whose word order differs from the property name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("shopBookmarkAddInfo") val bookmarkShopAddInfo: BookmarkShopAddInfo? = null
) : Parcelable
