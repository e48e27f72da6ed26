/*
 * Holds the SPU sheet's benefits data as LiveData of Event wrappers, each carrying the status data
 * and an optional header disclaimer; ItemSpuFragment posts to it and observes it.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.common.core.CoreViewModel

class ItemSpuViewModel(
    app: Application
) : CoreViewModel(app) {

    val benefitsEvent = MutableLiveData<Event<Pair<BenefitsStatusData, Disclaimer?>>>()

}
