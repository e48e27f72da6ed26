/*
 * Routes encryption and decryption to a single cipher. That is the test cipher set through
 * setFakeCipher when one is present, otherwise a CompatCipher created on first use.
 */
package com.valvilio.gap.ads.mission_core.helpers

import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_core.data.EncryptionResult
import com.valvilio.gap.ads.mission_core.security.CompatCipher
import com.valvilio.gap.ads.mission_core.security.Cipher
import kotlin.jvm.JvmStatic

internal object SecurityHelper {

    @VisibleForTesting
    private var fakeCipher: Cipher? = null

    private val compatCipher: Cipher by lazy { CompatCipher() }

    @JvmStatic
    fun encryptTextCompat(raw: String): EncryptionResult {
        // Because of the cast, any fake cipher must be a CompatCipher, or both calls throw
        // ClassCastException.
        return (provideCipher() as CompatCipher).encrypt(raw)
    }

    @JvmStatic
    fun decryptTextCompat(encryptedText: String, cipherIv: String): String {
        return (provideCipher() as CompatCipher).decrypt(encryptedText, cipherIv)
    }

    private fun provideCipher(): Cipher {
        return fakeCipher ?: getCipher()
    }

    private fun getCipher(): Cipher {
        return compatCipher
    }

    @VisibleForTesting
    fun setFakeCipher(iCipher: Cipher?) {
        // Passing null restores the real cipher.
        fakeCipher = iCipher
    }
}
