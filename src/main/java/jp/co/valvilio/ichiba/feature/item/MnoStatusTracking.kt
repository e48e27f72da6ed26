/*
 * Custom-tracking callback that reads the given ItemState and reports MNO membership, whether an
 * MNO promotion is present, and installment availability.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

internal class MnoStatusTracking(
    private val itemState: ItemState
) : Function1<HashMapParameter, Unit> {

    override fun invoke(customParameter: HashMapParameter) = fillCustomParams(customParameter)

    private fun fillCustomParams(customParameter: HashMapParameter) {
        // The nullable isMnoUser is passed as is, so a missing mnoSs gives null rather than 0.
        customParameter.putIfExists(
            "mno_member_status",
            itemState.itemResponse.mnoSs?.isMnoUser
        )
        customParameter.putIfExists(
            "mno_spu_point_promotion_flag",
            if (itemState.itemResponse.mnoPromotion != null) 1 else 0
        )
        // This uses the same key as ItemDetailCustomTracking, but reads it from
        // isInstallmentAvailable instead of paymentFlag.
        customParameter.putIfExists(
            "installment_payment_flag",
            itemState.installmentPayment.isInstallmentAvailable.toInt()
        )
    }
}
