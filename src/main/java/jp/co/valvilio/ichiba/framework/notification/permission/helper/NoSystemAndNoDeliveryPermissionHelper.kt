package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper

/**
 * A tag interface to distinguish the case both system permission and delivery permission are disabled.
 */
interface NoSystemAndNoDeliveryPermissionHelper : NotificationPermissionHelper
