package jp.co.valvilio.ichiba.framework.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base [AndroidViewModel] for the app's view models.
 */
abstract class CoreViewModel(app: Application) : AndroidViewModel(app)
