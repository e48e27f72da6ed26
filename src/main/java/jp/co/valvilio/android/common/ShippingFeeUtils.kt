package jp.co.valvilio.android.common

import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.AsurakuInfo

/**
 * Methods for determining shipping fee that can be used in various ways.
 */
@Deprecated("")
object ShippingFeeUtils {
    /**
     * False when the info, its delivery areas or their prefectures are null; null entries are
     * skipped.
     */
    @JvmStatic
    fun containsPrefecture(asurakuInfo: AsurakuInfo?, prefectureId: Int): Boolean =
            asurakuInfo?.deliveryArea?.filterNotNull()?.any {
                it.prefecture?.any { it?.code == prefectureId } ?: false
            } ?: false
}
