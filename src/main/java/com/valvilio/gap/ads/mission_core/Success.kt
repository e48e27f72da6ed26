/*
 * Successful RewardApiResult that carries the returned payload in data.
 */
package com.valvilio.gap.ads.mission_core

data class Success<out T>(val data: T) : RewardApiResult<T>()
