/*
 * Packet subclass whose overrides do nothing: t() returns null, f() is empty and u() returns 0 for
 * any buffer range. Every instance calls T() during construction, and Empty is one shared instance
 * created with remaining 0.
 */
package unnamed

import java.nio.ByteBuffer

class ByteReadPacket(
    head: Vn,
    remaining: Long,
    pool: aC0<Vn>
) : S70(head, remaining, pool) {

    init {
        T()
    }

    public override fun t(): Vn? = null
    public override fun f() {}

    override fun toString(): String = "ByteReadPacket(${S()} bytes remaining)"

    public override fun u(destination: ByteBuffer, offset: Int, length: Int): Int = 0

    public companion object {
        /**
         * Shared empty packet.
         */
        public val Empty: ByteReadPacket = Vn.j.let { chunkCompanion ->
            ByteReadPacket(chunkCompanion.a(), 0L, chunkCompanion.b())
        }
    }
}
