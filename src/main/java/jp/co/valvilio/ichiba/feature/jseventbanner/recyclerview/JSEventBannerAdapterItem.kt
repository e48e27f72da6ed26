/*
 * Wraps one Banner as a recycler view list item that can be written to a Parcel and that reports
 * its index through the Indexable interface's own default.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class JSEventBannerAdapterItem(val data: Banner) : Parcelable, Indexable {

    /**
     * The super<Indexable> form names which supertype's default implementation this call uses.
     */
    override fun getIndex(): String {
        return super<Indexable>.getIndex()
    }

    override fun describeContents(): Int = 0
}
