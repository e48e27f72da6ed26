/*
 * Keeps the navigator factory supplied at construction and returns it to the activity, which looks
 * up the voice search navigator from it.
 */
package jp.co.valvilio.ichiba.feature.voicesearch

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class VoiceSearchActivityViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {
    fun navigatorFactory(): NavigatorFactory = navigatorFactory
}
