/*
 * Supplies two keys: secret key bytes and a seal key.
 */
package unnamed

interface SealingKeyProvider {
    fun firstProvider(): SecretKeyBytes
    fun secondProvider(): SealKey
}
