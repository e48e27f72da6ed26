/*
 * Declares a separate NotificationPermissionHelper subtype that adds no members of its own.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper

interface UndecidedSystemAndNoDeliveryPermissionHelper : NotificationPermissionHelper
