/*
 * Maps an item's service to a fallback drawable, with one set for the action icon and one for the
 * app icon. Services other than PointBarcode and RPay give 0, which the adapter treats as no icon
 * and hides the view.
 */
package jp.co.valvilio.ichiba.rproduct.recyclerview

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.rproduct.RProduct

internal object RProductUtils {
    fun getIconRes(service: RProduct): Int {
        return when (service.service) {
            RProduct.Service.PointBarcode -> R.drawable.ic_point_club
            RProduct.Service.RPay -> R.drawable.ic_download
            else -> 0
        }
    }

    fun getAppIconRes(service: RProduct): Int {
        return when (service.service) {
            RProduct.Service.PointBarcode -> R.drawable.ic_app_point
            RProduct.Service.RPay -> R.drawable.ic_app_rpay
            else -> 0
        }
    }
}
