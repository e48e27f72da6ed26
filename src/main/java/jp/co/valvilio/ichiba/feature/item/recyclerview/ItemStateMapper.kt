package jp.co.valvilio.ichiba.feature.item.recyclerview

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Transforms [ItemState] into [SectionState].
 */
interface ItemStateMapper {

    /**
     * Implementors should overrides this method to handle transformation.
     *
     * By default we return [SectionState.HiddenState], so the section is not shown unless
     * this method is overridden.
     */
    fun toSectionState(itemState: ItemState): SectionState = SectionState.HiddenState
}
