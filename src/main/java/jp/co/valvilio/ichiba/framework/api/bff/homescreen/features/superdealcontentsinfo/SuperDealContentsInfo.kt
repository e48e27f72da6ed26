/*
 * Wraps the super deal contents payload and a per-feature error from the home screen BFF response.
 * Emptiness depends only on the ad list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperDealContentsInfo(

        @SerializedName("data")
        val data: Data? = null,

        @SerializedName("error")
        override var error: BFFFeatureError? = null

) : BaseModel(error), Parcelable {

    /**
     * Empty when data or adList is null or adList has no elements; dispcId is ignored, and adList
     * = [null] counts as non-empty because its size is 1.
     */
    override fun isEmptyData(): Boolean {
        return data?.adList.isNullOrEmpty()
    }
}
