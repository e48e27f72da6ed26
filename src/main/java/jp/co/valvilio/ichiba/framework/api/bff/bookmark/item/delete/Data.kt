/*
 * Describes a parcelable JSON shape whose data field nests another Data, alongside a status and
 * the ids reported as deleted.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("deletedItemIds")
    val deletedItemIds: List<Int?>? = null
) : Parcelable
