/*
 * Gives the gallery activity its navigatorFactory, which the activity queries in onCreate for the
 * navigator that builds the gallery fragment.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

/**
 * Hilt supplies both constructor arguments, and the application is passed on to CoreViewModel.
 */
class MediaGalleryActivityViewModel @ViewModelInject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
