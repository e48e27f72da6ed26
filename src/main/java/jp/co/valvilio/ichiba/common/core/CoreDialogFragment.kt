/*
 * Base dialog fragment whose onCreate calls the overridable initDialog hook after super.onCreate,
 * so subclasses set up there.
 */
package jp.co.valvilio.ichiba.common.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

open class CoreDialogFragment : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    /**
     * Called from onCreate to initialize the dialog.
     */
    open fun initDialog() {}
}
