package unnamed

import java.io.File
import java.nio.ByteBuffer

/**
 * Chains three registrations onto this iq.a, pairing FileDataFetcher with File,
 * FetcherFactories.Factory with FetchTarget and Zi.a() with ByteBuffer.
 */
public fun iq.a.addDefaultComponents(options: XV0.a): iq.a =
    this
        .k(FileDataFetcher(), File::class)
        .h(FetcherFactories.Factory(), FetchTarget::class)
        .h(Zi.a(), ByteBuffer::class)
