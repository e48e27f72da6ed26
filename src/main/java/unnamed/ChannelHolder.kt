/*
 * Pairs a ByteChannelImpl with a mutable settings value set from Vn.j.a() when the holder is
 * built.
 */
package unnamed

class ChannelHolder(val channel: ByteChannelImpl) {
    var settings = Vn.j.a()
}
