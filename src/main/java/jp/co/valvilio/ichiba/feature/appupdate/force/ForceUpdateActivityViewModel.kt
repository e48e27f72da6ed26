/*
 * Holds the navigator factory that the force-update activity asks for the fragment it should show.
 */
package jp.co.valvilio.ichiba.feature.appupdate.force

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ForceUpdateActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
