/*
 * Holds the navigator factory that the item list activity reads in onCreate to build its fragment.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ItemListActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
