package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetEntry
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the category set's title row: the set's title on the name row's layout.
 */
class TitleItemDelegate : BaseBindingDelegate<CategoryTitleBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: CategoryTitleBinding,
        data: CategorySetEntry?,
        eventTriggerListener: CategorySetAdapter.EventListener,
    ) {
        if (data !is CategorySetEntry.CategorySetTitle) return
        binding.categoryTitle.text = data.title
    }
}
