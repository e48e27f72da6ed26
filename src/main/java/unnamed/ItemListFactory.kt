package unnamed

import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam

/**
 * Builds the item screen request's item keys (ItemScreenParam.requestParams) from a navigator
 * param. The first source that gives keys wins, in this order: shop id with management number,
 * shop id with item id, the item URL, an item code "shopId:itemId", the raw item code. No source
 * gives an empty list.
 */
object ItemListFactory {
    fun createItemList(param: ItemNavigatorParam): ArrayList<Pair<String, Any>> {
        val shopId = param.shopId?.takeIf { it != 0L }
        val itemId = param.itemId?.takeIf { it != 0L }
        val managementNumber = param.managementNumber
        if (shopId != null && !managementNumber.isNullOrBlank()) {
            return arrayListOf("shopId" to shopId.toString(), "manageNumber" to managementNumber)
        }
        if (shopId != null && itemId != null) {
            return arrayListOf("shopId" to shopId.toString(), "itemId" to itemId.toString())
        }
        param.itemUrl?.let { return arrayListOf("itemUrl" to it) }
        val itemCode = param.itemCode ?: return ArrayList()
        // "123:456" gives shop 123 and item 456; parts that are no number are skipped.
        val ids = itemCode.split(":").mapNotNull { it.toLongOrNull() }
        if (ids.size >= 2) {
            return arrayListOf("shopId" to ids[0].toString(), "itemId" to ids[1].toString())
        }
        return arrayListOf("itemCode" to itemCode)
    }
}
