package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.kaiwamari.GenreKaimawari

/**
 * The genre kaimawari label of the item screen: the response's label data and whether the label
 * shows for the current selection.
 */
data class GenreKaimawariState(
    val display: DisplayState = DisplayState.Hide,
    val kaimawari: GenreKaimawari? = null
) {
    fun withKaimawari(
        display: DisplayState,
        kaimawari: GenreKaimawari? = this.kaimawari
    ): GenreKaimawariState = copy(display = display, kaimawari = kaimawari)

    /**
     * Shows the label when the selected SKU's price reaches the label's price threshold.
     */
    fun toggled(state: ItemState): DisplayState {
        val threshold = kaimawari?.targetPriceThreshold ?: return DisplayState.Hide
        val price = state.sku.variantBySku(state.sku.selectedSku)?.taxIncludedStandardPrice
            ?: return DisplayState.Hide
        return if (price >= threshold) DisplayState.Display else DisplayState.Hide
    }

    /**
     * With no SKU selected the label is hidden.
     */
    fun reset(state: ItemState): DisplayState = DisplayState.Hide
}
