package com.valvilio.gap.ads.mission_core.security

/**
 * Encrypts text the SDK keeps on the device.
 */
interface Cipher
