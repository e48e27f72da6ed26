/*
 * Defines the reward regions as an enum whose only constant is JP.
 */
package com.valvilio.gap.ads.mission_core.env

enum class RakutenRewardRegion {
    JP
}
