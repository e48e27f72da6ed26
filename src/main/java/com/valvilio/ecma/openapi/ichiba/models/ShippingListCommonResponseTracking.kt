package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Named by the delivery-status aliases of jp.co.valvilio.ichiba.bff.deliverystatus. No code reads
 * its fields, so none are declared.
 */
@Parcelize
class ShippingListCommonResponseTracking : Parcelable
