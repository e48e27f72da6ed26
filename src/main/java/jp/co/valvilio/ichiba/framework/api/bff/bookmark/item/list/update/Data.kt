/*
 * Describes one parsed record for the list update. It holds the returned list id and name, a
 * status, and a nested record of the same type, all nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so the class gets a no-argument constructor, and JSON keys that
 * are missing leave those fields null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
        @SerializedName("data") val data: Data? = null,
        @SerializedName("status") val status: Status? = null,
        @SerializedName("listId") val listId: Int? = null,
        @SerializedName("listName") val listName: String? = null
) : Parcelable
