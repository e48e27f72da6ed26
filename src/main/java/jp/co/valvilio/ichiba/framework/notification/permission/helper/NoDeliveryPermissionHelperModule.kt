/*
 * Binds NoDeliveryPermissionHelperImpl as a NotificationPermissionHelper under the
 * NoDeliveryPermissionHelper key, so callers can look this helper up by that interface type.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperKey

abstract class NoDeliveryPermissionHelperModule {

    @NotificationPermissionHelperKey(NoDeliveryPermissionHelper::class)
    abstract fun bindNoDeliveryPermissionHelper(helper: NoDeliveryPermissionHelperImpl): NotificationPermissionHelper
}
