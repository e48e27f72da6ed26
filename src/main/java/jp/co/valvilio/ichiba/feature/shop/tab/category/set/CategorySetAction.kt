/*
 * Events the category set list reports: a no-op, or navigation to a chosen root category.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set

import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.RootCategoriesItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategorySetAction {

    object Idle : CategorySetAction()

    /**
     * Carries the chosen item together with its list position.
     */
    data class NavigateToCategory(val item: RootCategoriesItem, val position: Int) : CategorySetAction()
}
