/*
 * Initializes ImageLoader with the injected application context when the application lifecycle
 * reaches onCreate; no other lifecycle event is handled.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver

class ImageLoaderApplicationLifecycleObserver(
    private val application: Context
) : ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        ImageLoader.initialize(application)
    }
}
