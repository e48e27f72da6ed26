/*
 * Carries optional deviceType and templateName strings under same-named JSON keys. Both default to
 * null, so the no-argument constructor yields an empty request object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class HomescreenV5CommonRequestObjectParam(
  @Json(name = "deviceType") public val deviceType: String? = null,
  @Json(name = "templateName") public val templateName: String? = null,
) : Parcelable
