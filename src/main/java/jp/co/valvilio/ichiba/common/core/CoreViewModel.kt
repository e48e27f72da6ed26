package jp.co.valvilio.ichiba.common.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import jp.co.valvilio.ichiba.common.broadcast.listener.LoginStateListener

/**
 * Abstract, though it declares no abstract members, so it must be subclassed.
 */
abstract class CoreViewModel(app: Application) : AndroidViewModel(app), LoginStateListener {

    /**
     * Called when the login state changes.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        // Default implementation is no-op
    }
}
