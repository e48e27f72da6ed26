/*
 * Activity-scoped view model exposing the navigator factory that the language settings activity
 * uses to build its fragment.
 */
package jp.co.valvilio.ichiba.feature.settings.language

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

internal class LanguageSettingsActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
