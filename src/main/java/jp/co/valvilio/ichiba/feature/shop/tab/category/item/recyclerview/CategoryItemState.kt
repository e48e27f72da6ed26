/*
 * Only two states exist, Ready and Empty. CategoryItemFactory's default toSectionItem always
 * returns Empty.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategoryItemState {

    object Ready : CategoryItemState()

    object Empty : CategoryItemState()
}
