/*
 * Wraps the current SKU error as a Parcelable value; the default SkuErrorType.None.instance means
 * a fresh state carries no error.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.store.type.SkuErrorType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SkuErrorState(
    val errorType: SkuErrorType = SkuErrorType.None.instance
) : Parcelable
