/*
 * Holds the navigator factory the activity uses to build its fragment, so it survives
 * configuration changes.
 */
package jp.co.valvilio.ichiba.feature.item.section.bto.childitem

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

internal class BtoChildItemActivityViewModel constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
