/*
 * Defines a shared BasePool of byte arrays; each array it creates holds 4096 bytes.
 */
package unnamed

val bytePool: Holder2<ByteArray> = object : BasePool<ByteArray>(
  128
) {
  override fun create(): ByteArray {
    return ByteArray(4096)
  }
}
