/*
 * Mutable holder of nullable string date ranges, default and purchase-screen, plus a tag ID.
 */
package jp.co.valvilio.android.common.bean

data class CashlessPointBackInfoModel(
    var defaultStartDate: String? = null,
    var defaultEndDate: String? = null,
    var purchaseScreenStartDate: String? = null,
    var purchaseScreenEndDate: String? = null,
    var tagId: String? = null
)
