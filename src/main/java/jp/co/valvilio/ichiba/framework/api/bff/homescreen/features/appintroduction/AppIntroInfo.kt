/*
 * Models one app-introduction response from the BFF, read by Gson from its "data" and "error" keys
 * and made parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppIntroInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Counts as empty only when the "data" object is missing; a present object whose fields are
     * all null still counts as non-empty.
     */
    override fun isEmptyData(): Boolean = data == null
}
