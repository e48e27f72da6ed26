package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * The dialog is returned to the caller; param.url is nullable, so implementations must handle a
 * missing url.
 */
interface OptionalUpdateNavigator : Navigator {

    /**
     * When invoked this function, it will create an [AlertDialog] and returns it accordingly.
     * @param context The [Context] where the [AlertDialog] has been attached to.
     * @param param The [OptionalUpdateNavigatorParam] which contains the url string.
     * @return An [AlertDialog].
     */
    fun createAlertDialog(
        context: Context,
        param: OptionalUpdateNavigatorParam
    ): AlertDialog
}
