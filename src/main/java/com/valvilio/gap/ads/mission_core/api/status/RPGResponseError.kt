/*
 * Enumerates three response error codes as plain constants carrying no extra data.
 */
package com.valvilio.gap.ads.mission_core.api.status

enum class RPGResponseError {
    EX1001, EX1002, EX1003
}
