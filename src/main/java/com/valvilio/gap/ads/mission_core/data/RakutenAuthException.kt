/*
 * Sealed base for authentication errors; subclasses only within this module.
 */
package com.valvilio.gap.ads.mission_core.data

internal sealed class RakutenAuthException: Exception()
