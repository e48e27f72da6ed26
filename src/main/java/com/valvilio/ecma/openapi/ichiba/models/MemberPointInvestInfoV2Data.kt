/*
 * Carries a nullable list of fund entries and a nullable Double dayBeforeRatio, decoded by Moshi
 * and made Parcelable by Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class MemberPointInvestInfoV2Data(
  @Json(name = "funds")
  public val funds: List<MemberPointInvestInfoV2DataFunds>? = null,
  @Json(name = "dayBeforeRatio")
  public val dayBeforeRatio: Double? = null,
) : Parcelable
