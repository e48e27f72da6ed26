/*
 * Carries the add-list feature result: a data payload and a BFFFeatureError, each left null when
 * Gson finds no matching key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListAddInfo(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Gives the list inside data, or null when data is null; being derived, it is kept out of the
     * parcel.
     */
    @IgnoredOnParcel
    val bookmarkItemListData: BookmarkItemListData?
        get() = data?.bookmarkItemListData
}
