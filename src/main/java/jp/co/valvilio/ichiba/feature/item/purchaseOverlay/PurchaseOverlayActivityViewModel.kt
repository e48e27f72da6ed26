/*
 * Exposes its NavigatorFactory as a public property, so holders of this view model can look up
 * navigators.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class PurchaseOverlayActivityViewModel(
    app: Application, val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
