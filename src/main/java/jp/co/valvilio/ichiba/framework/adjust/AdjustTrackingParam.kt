package jp.co.valvilio.ichiba.framework.adjust

import android.net.Uri
import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The Adjust event param.
 * @property eventType the Adjust event type.
 * @property item the product data.
 * @property deepLinkUri the full uri format of deep link.
 * @property shopId the shop id.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AdjustTrackingParam(
    val eventType: AdjustTrackingEvent,
    val item: AdjustTrackingProduct = AdjustTrackingProduct.create(),
    val deepLinkUri: Uri = Uri.EMPTY,
    val shopId: Long = 0
) : Parcelable
