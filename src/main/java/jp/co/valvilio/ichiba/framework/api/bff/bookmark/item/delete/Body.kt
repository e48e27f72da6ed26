/*
 * Wraps the deletion details read from the JSON key itemBookmarkDeleteInfo; the field is null when
 * Body is built without an argument.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("itemBookmarkDeleteInfo")
    val itemBookmarkDeleteInfo: ItemBookmarkDeleteInfo? = null,
) : Parcelable
