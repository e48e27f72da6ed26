/*
 * The screen states that loadContentPage picks from shop status and response; only maintenance
 * carries data, an optional URL.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

sealed class ShopPageState {

    object Initial : ShopPageState()
    object Loading : ShopPageState()
    object Closed : ShopPageState()
    object Unavailable : ShopPageState()

    data class ShopUnderMaintenance(val shopMaintenanceURL: String?) : ShopPageState()
}
