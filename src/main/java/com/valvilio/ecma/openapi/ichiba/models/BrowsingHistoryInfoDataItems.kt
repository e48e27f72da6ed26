package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An element of BrowsingHistoryInfoData.items. No code reads its fields, so none are declared: a
 * parsed element keeps no data.
 */
@Parcelize
class BrowsingHistoryInfoDataItems : Parcelable
