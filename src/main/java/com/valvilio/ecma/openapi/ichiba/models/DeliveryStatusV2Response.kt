package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Response of delivery status
 */
@Parcelize
public data class DeliveryStatusV2Response(
    	@ApiFieldName(name ="status")
    public val status:String,
    	@ApiFieldName(name ="body")
    public val body:DeliveryStatusV2ResponseBody? = null
):Parcelable
