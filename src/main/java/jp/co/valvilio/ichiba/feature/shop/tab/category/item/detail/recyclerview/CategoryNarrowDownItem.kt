/*
 * Wraps one category-tree child entry so it can be parceled between Android components and serve
 * as an Indexable row in a list adapter.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CategoryNarrowDownItem(val item: ChildrenItem) : Parcelable, Indexable
