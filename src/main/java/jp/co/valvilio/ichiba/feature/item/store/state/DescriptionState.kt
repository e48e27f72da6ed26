/*
 * Parcelable pair of optional text fields, product description and medicine precautions, each null
 * when absent.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DescriptionState(
    val productDescription: String? = null,
    val medicinePrecautions: String? = null
) : Parcelable
