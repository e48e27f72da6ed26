/*
 * Carries an item's access rules read from JSON, kept Parcelable so Android components can pass it
 * along.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.accesscontrol

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AccessControl(
    @SerializedName("adultItem")
    val isAdultItem: Boolean = false,
    @SerializedName("accessPassword")
    val password: String? = null
) : Parcelable
