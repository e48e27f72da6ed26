/*
 * Declares an abstract binding that exposes NoSystemPermissionHelperImpl as a
 * NotificationPermissionHelper, tagged with a key naming the NoSystemPermissionHelper class.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperKey

abstract class NoSystemPermissionHelperModule {

    @NotificationPermissionHelperKey(NoSystemPermissionHelper::class)
    abstract fun bindNoSystemPermissionHelper(helper: NoSystemPermissionHelperImpl): NotificationPermissionHelper
}
