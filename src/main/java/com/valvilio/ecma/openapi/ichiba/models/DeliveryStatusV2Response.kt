package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Response of delivery status
 */
@Parcelize
public data class DeliveryStatusV2Response(
    	@Json(name ="status")
    public val status:String,
    	@Json(name ="body")
    public val body:DeliveryStatusV2ResponseBody? = null
):Parcelable
