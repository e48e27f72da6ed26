/*
 * Carries a shop announcement's title and message from JSON. Either one stays null when its key is
 * missing, and the object is Parcelable so it can be passed between components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopannouncement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopAnnouncement(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
