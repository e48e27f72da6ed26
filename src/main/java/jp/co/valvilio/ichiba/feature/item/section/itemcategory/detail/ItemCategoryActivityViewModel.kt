/*
 * Holds the NavigatorFactory for ItemCategoryActivity. Because it is a view model, it is kept
 * across configuration changes, so the activity reads the same factory after recreation.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
class ItemCategoryActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
