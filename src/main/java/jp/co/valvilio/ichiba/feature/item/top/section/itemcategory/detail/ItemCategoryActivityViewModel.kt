/*
 * Activity view model that holds only the injected NavigatorFactory, which the activity asks for
 * an ItemCategoryNavigator on first creation.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail

import android.app.Application

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ItemCategoryActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
