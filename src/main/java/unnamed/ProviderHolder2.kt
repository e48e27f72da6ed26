package unnamed

/**
 * Gives access to a SecretKeyBytes and a SealKey through separate calls.
 */
interface ProviderHolder2 {
    fun firstProvider(): SecretKeyBytes
    fun secondProvider(): SealKey
}
