/*
 * Maps a nullable integer inventory code onto Unknown, Unlimited, Normal or Sku, with -1, null and
 * any other unlisted number all returning Unknown.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class InventoryType(val type: Int) {
    object Unknown : InventoryType(-1)
    object Unlimited : InventoryType(0)
    object Normal : InventoryType(1)
    object Sku : InventoryType(2)

    companion object {
        fun parse(type: Int?): InventoryType {
            return when (type) {
                Unknown.type -> Unknown
                Unlimited.type -> Unlimited
                Normal.type -> Normal
                Sku.type -> Sku
                else -> Unknown
            }
        }
    }
}
