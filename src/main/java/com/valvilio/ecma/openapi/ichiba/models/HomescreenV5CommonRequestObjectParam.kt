package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as h72

/**
 * Every field defaults to null, so the no-argument constructor gives an all-unset object.
 */
@Parcelize
public data class HomescreenV5CommonRequestObjectParam(
  @h72(name = "deviceType") public val deviceType: String? = null,
  @h72(name = "templateName") public val templateName: String? = null,
) : Parcelable
