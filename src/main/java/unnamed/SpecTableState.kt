/*
 * Holds a spec table's rows and item number, built from an ItemState and a selected variant.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.SkuMigrationStatus

data class SpecTableState(
  val specList: List<Pair<String?, String?>>? = null,
  val itemNumber: String? = null,
) {
  fun ItemState.fromVariant(
    variant: VariantsItem?,
  ): SpecTableState {
    // Rows exist only when the shop's SKU migration status is Migrated; otherwise specList is
    // null.
    val spec =
      if (shop.shopSkuMigrationStatus is SkuMigrationStatus.Migrated) {
        // Attributes precede specs; a null variant contributes nothing.
        val list: List<Pair<String?, String?>> =
          (variant?.getAttributesList().orEmpty() + variant?.getSpecsList().orEmpty())
        // An empty list becomes null, so no rows means null, never an empty list.
        list.takeIf(List<Pair<String?, String?>>::isNotEmpty)
      } else {
        null
      }
    return specTable.copy(
      itemNumber = itemResponse.itemNumber,
      specList = spec,
    )
  }
}
