package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper

// Marker interface for the no-delivery notification permission helper
interface NoDeliveryPermissionHelper : NotificationPermissionHelper
