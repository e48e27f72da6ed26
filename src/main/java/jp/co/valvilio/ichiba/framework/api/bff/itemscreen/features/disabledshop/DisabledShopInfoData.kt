/*
 * Holds the disabled-shop payload: the item URL and the native-item-disabled flag, both nullable
 * and read by DisabledShopInfo's accessors.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disabledshop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * isShopDisabled treats a null isNativeItemDisabled as false.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisabledShopInfoData(

    @SerializedName("itemUrl")
    val itemUrl: String? = null,

    @SerializedName("isNativeItemDisabled")
    val isNativeItemDisabled: Boolean? = null

) : Parcelable
