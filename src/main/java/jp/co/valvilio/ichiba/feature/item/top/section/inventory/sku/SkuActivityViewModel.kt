/*
 * Gives SkuActivity the injected NavigatorFactory through a view model, which it uses to look up
 * its SkuNavigator.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class SkuActivityViewModel @ViewModelInject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
