/*
 * Declares the fixed set of purchase-overlay list sections as parcelable singletons, each with an
 * integer view-type value. Most sections decide from an ItemState whether they are shown or
 * hidden. Three top sections split the cases by sale flags: NormalOnlyTopSection never shows
 * together with HanpukaiTopSection or SubscriptionTopSection. fromValue turns a stored integer
 * back into its singleton.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemStateMapper
import jp.co.valvilio.ichiba.feature.item.recyclerview.LayoutItem
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState.HiddenState
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState.ShownState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize
import unnamed.R
import unnamed.isCartUnavailable

/**
 * value is the lookup key for fromValue, so each subclass needs a distinct number; if two matched,
 * the earlier branch in fromValue would win.
 */
sealed class PurchaseOverlayViewType(val value: Int) :
    Parcelable, ItemStateMapper, LayoutItem, Indexable {

    // Normal section only
    @Parcelize
    object NormalOnlyTopSection : PurchaseOverlayViewType(2) {
        override fun toSectionState(itemState: ItemState): SectionState {
            // isForSale is tested before the Hanpukai check, so either flag alone hides this
            // section; shown only when the item is neither for sale nor a Hanpukai sell type.
            @Suppress("IntroduceWhenSubject") return when {
                itemState.isForSale -> HiddenState

                itemState.itemResponse.detailSellType is DetailSellType.Hanpukai -> HiddenState

                else -> ShownState
            }
        }
    }

    @Parcelize
    object InventorySection : PurchaseOverlayViewType(3) {
        /**
         * Only this section sets all three layout overrides: extra-large top spacing, medium
         * bottom spacing and a full-span cell.
         */
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            @Suppress("IntroduceWhenSubject") return when {
                // A response error hides the section before the cart and inventory checks run.
                itemState.responseError.hasError() -> HiddenState

                // Both conditions must hold: cart unavailable and SKU inventory; any other
                // inventory type falls to hidden.
                itemState.isCartUnavailable() && itemState.itemResponse.inventoryType is InventoryType.Sku -> ShownState

                else -> HiddenState
            }
        }
    }

    @Parcelize
    object UnitCountSection : PurchaseOverlayViewType(5) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium

        override fun toSectionState(itemState: ItemState): SectionState {
            @Suppress("IntroduceWhenSubject")
            return when {
                // As in the other sections, the error check comes first so an error always hides
                // it.
                itemState.responseError.hasError() -> HiddenState
                itemState.isCartUnavailable() -> ShownState
                else -> HiddenState
            }
        }
    }

    @Parcelize
    object CustomizationsSection : PurchaseOverlayViewType(6) {
        override fun toSectionState(itemState: ItemState): SectionState {
            return when {
                itemState.responseError.hasError() -> HiddenState
                // isNullOrEmpty treats a null option list the same as an empty one, both leading
                // to hidden.
                !itemState.customization.customizationOptions.isNullOrEmpty() && itemState.isCartUnavailable() -> ShownState
                else -> HiddenState
            }
        }
    }

    @Parcelize
    object SpecTableSection : PurchaseOverlayViewType(7) {
        /**
         * The return type is narrowed to ShownState, so this section is shown for every state,
         * errors included.
         */
        override fun toSectionState(itemState: ItemState): ShownState {
            return ShownState
        }
    }

    @Parcelize
    object HanpukaiTopSection : PurchaseOverlayViewType(8) {
        override fun toSectionState(itemState: ItemState): SectionState {
            @Suppress("IntroduceWhenSubject") return when {
                itemState.itemResponse.detailSellType is DetailSellType.Hanpukai -> ShownState

                else -> HiddenState
            }
        }
    }

    @Parcelize
    object SubscriptionTopSection : PurchaseOverlayViewType(9) {
        override fun toSectionState(itemState: ItemState): SectionState {
            @Suppress("IntroduceWhenSubject") return when {
                // Shown together with HanpukaiTopSection when an item is both for sale and
                // Hanpukai.
                itemState.isForSale -> ShownState

                else -> HiddenState
            }
        }
    }

    /**
     * Value -1 matches no other section and is the fallback result of fromValue.
     */
    @Parcelize
    object Empty : PurchaseOverlayViewType(-1)

    companion object {
        // Unknown values map to Empty
        fun fromValue(value: Int): PurchaseOverlayViewType {
            // For example, fromValue(4) finds no branch, since 4 is unused, and returns Empty.
            return when (value) {
                NormalOnlyTopSection.value -> NormalOnlyTopSection
                InventorySection.value -> InventorySection
                UnitCountSection.value -> UnitCountSection
                CustomizationsSection.value -> CustomizationsSection
                SpecTableSection.value -> SpecTableSection
                HanpukaiTopSection.value -> HanpukaiTopSection
                SubscriptionTopSection.value -> SubscriptionTopSection
                else -> Empty
            }
        }
    }
}
