/*
 * Stand-in for the Braze SDK's push subscription states (not served by any registry).
 */
package com.braze.enums

enum class NotificationSubscriptionType {
    SUBSCRIBED,
    UNSUBSCRIBED
}
