/*
 * Gives the activity its NavigatorFactory through the view model, which the activity reads from in
 * onCreate.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class InstallmentPaymentInfoActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
