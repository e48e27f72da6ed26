/*
 * Carries the delivery caption variants found under DeliveryCaptionInfo's "data" key, and is
 * parcelable so it can travel with its parent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.deliveryCaptionInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.DeliveryCaptionInfoVariant
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its entries are nullable, so callers must check both levels.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class VariantList(
        @SerializedName("variants")
        val variantList: List<DeliveryCaptionInfoVariant?>? = null
) : Parcelable
