package com.valvilio.gap.ads.mission_core.data

/**
 * Cipher text and the initialisation vector it was made with, both Base64.
 */
data class EncryptionResult(val encryptedText: String, val iv: String)
