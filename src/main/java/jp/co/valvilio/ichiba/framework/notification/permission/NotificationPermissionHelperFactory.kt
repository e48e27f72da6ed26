/*
 * Contract for getting a permission helper by its helper class.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import androidx.annotation.MainThread

interface NotificationPermissionHelperFactory {

    @MainThread
    operator fun <T : NotificationPermissionHelper> get(modelClass: Class<T>): T
}
