/*
 * Holds a benefits status feature response that Gson parses from its "data" and "error" keys, can
 * be passed as a Parcelable, and can tell whether its data part has nothing to show.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsStatusInfo(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    override var error: BFFFeatureError? = null

) : BaseModel(error), Parcelable {

    override fun isEmptyData(): Boolean {
        // A null data makes every safe call yield null, so the result is true; one non-empty list
        // or any non-null number makes it false, and error is never checked.
        return data?.displaySections.isNullOrEmpty() &&
                data?.staticContents.isNullOrEmpty() &&
                data?.rate == null &&
                data?.maxRate == null &&
                data?.userRank == null
    }
}
