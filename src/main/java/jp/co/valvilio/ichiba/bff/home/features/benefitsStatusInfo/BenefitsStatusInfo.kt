/*
 * Pairs the benefits status Data with a per-feature error so that BaseModel can treat it like the
 * other home features.
 */
package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel

import kotlinx.parcelize.Parcelize

/**
 * The error is declared as an overriding var and is also passed to the BaseModel constructor.
 */
@Parcelize
data class BenefitsStatusInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Only displaySections is checked, so data holding just rates, a rank or staticContents still
     * counts as empty.
     */
    override fun isEmptyData(): Boolean = data?.displaySections.isNullOrEmpty()
}
