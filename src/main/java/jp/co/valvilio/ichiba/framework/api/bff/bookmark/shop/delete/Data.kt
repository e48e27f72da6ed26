/*
 * Holds the result of deleting shop bookmarks, read from JSON by Gson.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and the data field nests another Data of this same type.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class Data(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("deletedShopIdList")
    val deletedShopIdList: List<Int?>? = null
) : Parcelable
