package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An element of the adList of RecommendedAdInfoResponseBodyData and
 * RecommendedAdInfoResponseBodyData2. No code reads its fields, so none are declared: a parsed
 * element keeps no data.
 */
@Parcelize
class RecommendedAdInfoResponseAdList : Parcelable
