/*
 * Declares key handling: validator and factory functions plus calls to initialise, clear, look up,
 * remove and expose keys, each given a Context.
 */
package unnamed

import android.content.Context
import r10.one.auth.internal.Ed25519KeyPair
import java.security.Key

internal interface KeyManager {
    val validator: (context: Context, kid: Int, isRetry: Boolean) -> SecretKeyBytes
    val factory: (context: Context) -> SealKey?
    fun init(context: Context)
    fun clearKeys(context: Context)
    fun getKeyPair(kid: String, context: Context): Ed25519KeyPair?
    fun getDefaultKeyPair(context: Context): Ed25519KeyPair?
    fun removeKeyPair(context: Context, kid: String)
    fun getPublicKey(context: Context): Key?
}
