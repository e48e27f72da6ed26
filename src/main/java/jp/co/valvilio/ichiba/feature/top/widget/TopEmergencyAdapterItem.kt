/*
 * Wraps one maintenance info item as a parcelable value that the list adapter can index; as a data
 * class, two wrappers are equal when their items compare equal.
 */
package jp.co.valvilio.ichiba.feature.top.widget

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
/**
 * Emergency adapter item [Indexable] implementation
 */
@Parcelize
internal data class TopEmergencyAdapterItem(
    val item: MaintenanceInfoItem
) : Parcelable, Indexable
