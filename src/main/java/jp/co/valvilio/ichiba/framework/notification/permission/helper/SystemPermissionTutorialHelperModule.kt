/*
 * Binds SystemPermissionTutorialHelperImpl as a NotificationPermissionHelper and tags that binding
 * with a key naming SystemPermissionTutorialHelper, so code resolving helpers by that key gets
 * this implementation.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperKey

abstract class SystemPermissionTutorialHelperModule {

    @NotificationPermissionHelperKey(SystemPermissionTutorialHelper::class)
    abstract fun bindSystemPermissionTutorialHelper(helper: SystemPermissionTutorialHelperImpl): NotificationPermissionHelper
}
