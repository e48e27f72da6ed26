/*
 * Carries the list of disclaimers from the disclaimer JSON key; it is null when that key is
 * missing, which differs from an empty list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class DisclaimerInfoData(
    	@Json(name ="disclaimer")
    public val disclaimer:List<PurchaseHistoryInfoDataDisclaimer>? = null
):Parcelable
