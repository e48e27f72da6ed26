/*
 * Sealed base for reward API outcomes, covariant in the payload type T.
 */
package com.valvilio.gap.ads.mission_core

sealed class RewardApiResult<out T>
