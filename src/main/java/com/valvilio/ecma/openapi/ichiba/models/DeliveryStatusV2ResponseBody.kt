/*
 * Body of DeliveryStatusV2Response, wrapping an optional delivery status info object that stays
 * null when the deliveryStatusInfo key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class DeliveryStatusV2ResponseBody(
    	@Json(name ="deliveryStatusInfo")
    public val deliveryStatusInfo:DeliveryStatusV2Info? = null
):Parcelable
