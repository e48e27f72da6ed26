/*
 * Declares a distinct subtype of NotificationPermissionHelper that adds no members.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper

interface SystemPermissionTutorialHelper : NotificationPermissionHelper
