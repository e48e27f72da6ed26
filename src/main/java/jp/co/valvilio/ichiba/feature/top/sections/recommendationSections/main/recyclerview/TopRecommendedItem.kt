/*
 * Lists the kinds of rows in the recommendation list as a closed hierarchy: a Widget at a given
 * position, two ad slots built from a TopFragmentInfoHolder, and a brand entry.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo.BrandData
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation.Widget
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

sealed class TopRecommendedItem : Indexable {

    /**
     * WidgetItem is a plain class, so two instances are equal only when they are the same object,
     * even if data and position match.
     */
    class WidgetItem(val data: Widget, val position: Int) : TopRecommendedItem()
    /**
     * Both ad-slot subclasses are data classes, so two items of the same subclass with equal
     * holders compare equal.
     */
    sealed class DataItem(open val data: TopFragmentInfoHolder) : TopRecommendedItem() {
        data class RunaAdFourthItem(override val data: TopFragmentInfoHolder) : DataItem(data)
        data class RunaAdSixthItem(override val data: TopFragmentInfoHolder) : DataItem(data)
    }

    class BrandItem(val data: BrandData) : TopRecommendedItem()
}
