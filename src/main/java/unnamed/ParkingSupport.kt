/*
 * Returns this thread's parker, or DefaultParker when none is set; parking is allowed unless that
 * parker is NoOpParker.
 */
package unnamed

private val parkingImpl = ThreadLocal<FrameCallback<Thread?>?>()
fun getParkingImpl(): FrameCallback<Thread?> {
    var impl = parkingImpl.get()
    if (impl == null) impl = DefaultParker
    return impl
}

val isParkingAllowed: Boolean
    get() = getParkingImpl() !== NoOpParker
