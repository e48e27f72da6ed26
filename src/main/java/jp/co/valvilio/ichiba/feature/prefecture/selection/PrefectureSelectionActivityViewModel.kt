/*
 * Holds only the NavigatorFactory that PrefectureSelectionActivity uses to create the fragment it
 * hosts.
 */
package jp.co.valvilio.ichiba.feature.prefecture.selection

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class PrefectureSelectionActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
