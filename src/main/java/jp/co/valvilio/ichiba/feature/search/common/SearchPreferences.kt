/*
 * Persists search-feature UI settings in a preference store named feature-search. It holds
 * tutorial flags, display counts and timestamps for the product filter and final price tutorials,
 * two disclaimer states, and two filters stored as Gson JSON. Every property reads and writes the
 * store directly, so values survive restarts. Nothing is cached except the two disclaimer states,
 * which are also mirrored in StateFlows so observers see changes made through their setters. Unset
 * keys fall back to false, 0 or the Expand disclaimer state.
 */
package jp.co.valvilio.ichiba.feature.search.common

import android.content.Context

import com.google.gson.Gson

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchPreferences(context: Context) : PreferenceHandler(
    context = context,
    name = "feature-search"
) {
    companion object {
        // Common pref keys
        private const val KEY_PRODUCT_FILTER_TUTORIAL_ENABLED = "ProductFilterTutorialEnabled"
        private const val KEY_PRODUCT_FILTER_TUTORIAL_CLOSED = "ProductFilterTutorialClosed"
        private const val KEY_PRODUCT_FILTER_TUTORIAL_LATEST_TIMESTAMP =
            "ProductFilterTutorialLatestTimestamp"
        private const val KEY_PRODUCT_FILTER_TUTORIAL_DISPLAY_COUNT =
            "ProductFilterTutorialDisplayCount"
        private const val KEY_FINAL_PRICE_ENABLED = "FinalPriceEnabled"
        private const val KEY_FINAL_PRICE_TUTORIAL_CLOSED = "FinalPriceTutorialClosed"
        private const val KEY_FINAL_PRICE_TUTORIAL_LATEST_TIMESTAMP =
            "FinalPriceTutorialLatestTimestamp"
        private const val KEY_FINAL_PRICE_TUTORIAL_DISPLAY_COUNT = "FinalPriceTutorialDisplayCount"
        private const val KEY_DELIVERY_DATE_OPTIONS = "DeliveryDateOptions"
        private const val KEY_DELIVERY_DATE_DISCLAIMER_STATE = "DeliveryDateDisclaimerState"
        private const val KEY_DCP_LABEL_FILTER = "DcpLabelFilter"
        private const val KEY_DCP_DISCLAIMER_STATE = "DcpDisclaimerState"
        private const val KEY_FINAL_PRICE_DISCLAIMER_CLOSED = "FinalPriceDisclaimerClosed"

        private const val TAG = "Search Preferences"
    }

    var isProductFilterTutorialEnabled: Boolean
        get() = getBool(KEY_PRODUCT_FILTER_TUTORIAL_ENABLED, false)
        set(value){
            setBool(KEY_PRODUCT_FILTER_TUTORIAL_ENABLED, value)
        }

    var isProductFilterTutorialClosed: Boolean
        get() = getBool(KEY_PRODUCT_FILTER_TUTORIAL_CLOSED, false)
        set(value) = setBool(KEY_PRODUCT_FILTER_TUTORIAL_CLOSED, value)

    var productFilterTutorialLatestTimestamp: Long
        get() = getLong(KEY_PRODUCT_FILTER_TUTORIAL_LATEST_TIMESTAMP, 0)
        set(value) = setLong(KEY_PRODUCT_FILTER_TUTORIAL_LATEST_TIMESTAMP, value)

    var productFilterTutorialDisplayCount: Int
        get() = getInt(KEY_PRODUCT_FILTER_TUTORIAL_DISPLAY_COUNT, 0)
        set(value) = setInt(KEY_PRODUCT_FILTER_TUTORIAL_DISPLAY_COUNT, value)

    /**
     * Exposed as val with a separate setter function, because a var named isFinalPriceEnabled
     * would generate a JVM setter setFinalPriceEnabled that clashes with the function below.
     */
    val isFinalPriceEnabled: Boolean
        get() = getBool(KEY_FINAL_PRICE_ENABLED, false)

    fun setFinalPriceEnabled(value: Boolean) {
        setBool(KEY_FINAL_PRICE_ENABLED, value)
    }

    var isFinalPriceTutorialClosed: Boolean
        get() = getBool(KEY_FINAL_PRICE_TUTORIAL_CLOSED, false)
        set(value) = setBool(KEY_FINAL_PRICE_TUTORIAL_CLOSED, value)

    var finalPriceTutorialLatestTimestamp: Long
        get() = getLong(KEY_FINAL_PRICE_TUTORIAL_LATEST_TIMESTAMP, 0)
        set(value) = setLong(KEY_FINAL_PRICE_TUTORIAL_LATEST_TIMESTAMP, value)

    var finalPriceTutorialDisplayCount: Int
        get() = getInt(KEY_FINAL_PRICE_TUTORIAL_DISPLAY_COUNT, 0)
        set(value) = setInt(KEY_FINAL_PRICE_TUTORIAL_DISPLAY_COUNT, value)

    private val gson = Gson()

    /**
     * Seeded once from the stored value while the object is built. Writes that bypass this
     * object's setter, such as those made through another SearchPreferences instance, never reach
     * this flow.
     */
    private val deliveryDateDisclaimerMutable = MutableStateFlow(deliveryDateDisclaimerState)
    val deliveryDateDisclaimerFlow = deliveryDateDisclaimerMutable.asStateFlow()

    var deliveryDateDisclaimerState: ShippingDisclaimerState
        get() = ShippingDisclaimerState.parse(
            getInt(KEY_DELIVERY_DATE_DISCLAIMER_STATE, ShippingDisclaimerState.Expand.value)
        )
        set(value) {
            setInt(KEY_DELIVERY_DATE_DISCLAIMER_STATE, value.value)
            // tryEmit on a MutableStateFlow never fails. Setting the state already held still
            // writes storage, but collectors see no new value because StateFlow skips equal
            // values.
            deliveryDateDisclaimerMutable.tryEmit(value)
        }

    /**
     * Gson returns a platform type, and the try expression widens it to CommonFilter?. A parse
     * failure on malformed stored JSON is logged and turned into null.
     */
    fun getDeliveryDateFilter() = try {
        gson.fromJson(
            getString(KEY_DELIVERY_DATE_OPTIONS, ""),
            CommonFilter::class.java
        )
    } catch (e: Exception) {
        Logger.e(TAG, "getDeliveryDateFilter: " + e.message)
        null
    }

    /**
     * If serialization throws, the error is only logged and the previously stored filter stays in
     * place.
     */
    fun setDeliveryDateFilter(filter: CommonFilter) {
        try {
            setString(KEY_DELIVERY_DATE_OPTIONS, gson.toJson(filter))
        } catch (e: Exception) {
            Logger.e(TAG, "setDeliveryDateFilter: " + e.message)
        }
    }

    fun clearDeliveryDateFilter() {
        // Removing the key makes the next getDeliveryDateFilter read the default string again.
        remove(KEY_DELIVERY_DATE_OPTIONS)
    }


    /**
     * Same pattern as the delivery date flow: the initial value is read at construction, and later
     * values are pushed only by the dcpDisclaimerState setter.
     */
    private val dcpDisclaimerMutable = MutableStateFlow(dcpDisclaimerState)
    val dcpDisclaimerFlow = dcpDisclaimerMutable.asStateFlow()

    var dcpDisclaimerState: ShippingDisclaimerState
        get() = ShippingDisclaimerState.parse(
            getInt(KEY_DCP_DISCLAIMER_STATE, ShippingDisclaimerState.Expand.value)
        )
        set(value) {
            setInt(KEY_DCP_DISCLAIMER_STATE, value.value)
            dcpDisclaimerMutable.tryEmit(value)
        }

    fun getDcpLabelFilter() = try {
        gson.fromJson(
            getString(KEY_DCP_LABEL_FILTER, ""),
            CommonFilter::class.java
        )
    } catch (e: Exception) {
        Logger.e(TAG, "getDcpLabelFilter: " + e.message)
        null
    }

    fun setDcpLabelFilter(filter: CommonFilter) {
        try {
            setString(KEY_DCP_LABEL_FILTER, gson.toJson(filter))
        } catch (e: Exception) {
            Logger.e(TAG, "setDcpLabelFilter: " + e.message)
        }
    }

    fun clearDcpLabelFilter() {
        remove(KEY_DCP_LABEL_FILTER)
    }

    fun closeFinalPriceDisclaimer() {
        setBool(KEY_FINAL_PRICE_DISCLAIMER_CLOSED, true)
    }

    /**
     * No method here writes false to this key; closeFinalPriceDisclaimer only writes true, so the
     * default false holds only until the first close.
     */
    fun isFinalPriceDisclaimerClosed() =
        getBool(KEY_FINAL_PRICE_DISCLAIMER_CLOSED, false)


    /**
     * Each assignment goes through its property setter, so this makes three separate writes.
     * isProductFilterTutorialEnabled is left untouched, so the tutorial counts from zero again
     * while its enabled flag keeps its value.
     */
    fun resetProductFilterTutorial() {
        isProductFilterTutorialClosed = false
        productFilterTutorialDisplayCount = 0
        productFilterTutorialLatestTimestamp = 0L
    }
}
