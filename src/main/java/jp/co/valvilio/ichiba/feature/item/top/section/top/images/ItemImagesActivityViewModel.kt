/*
 * Carries the NavigatorFactory so the activity can reach it through a view model obtained from
 * viewModels().
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ItemImagesActivityViewModel(app: Application, val navigatorFactory: NavigatorFactory) :
    CoreViewModel(app)
