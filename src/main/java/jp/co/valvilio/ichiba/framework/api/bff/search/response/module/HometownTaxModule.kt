/*
 * Parcelable search module for the hometown-tax filter, with a companion helper that turns a
 * generic SearchDynamicModule into this type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HometownTaxModule(
    @SerializedName("data")
    val data: HometownTaxFilterData
) : SearchDynamicModule(), Parcelable {

    companion object {
        const val MODULE_ID = "ichiba_filters_hometown_tax"
        const val HOMETOWN_TAX_FILTER_ID = "hometown_tax_filter"

        /**
         * Writes the receiver with a default Gson and reads that JSON back with
         * DataExclusionStrategy; the nullable cast lets the check reject a data field that Gson
         * left null.
         */
        fun SearchDynamicModule.asHometownTaxFilterModule(): HometownTaxModule? = try {
            GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                .create().fromJson(Gson().toJson(this), HometownTaxModule::class.java)
                ?.takeIf { (it.data as HometownTaxFilterData?) != null }
        } catch (ex: Throwable) {
            // Any failure, Errors included, becomes null instead of propagating.
            null
        }
    }
}
