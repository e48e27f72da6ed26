/*
 * Pairs a nullable loading flag with a variant. It is Parcelable so it can travel through a
 * Bundle.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so VariantDetailsState() holds no flag and no variant.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class VariantDetailsState(
    val isLoading: Boolean? = null,
    val variant: VariantsItem? = null
): Parcelable {
}
