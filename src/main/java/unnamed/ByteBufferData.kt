/*
 * Wraps a ByteBuffer as a kind of MetadataSession session metadata.
 */
package unnamed

import java.nio.ByteBuffer

class ByteBufferData(val buffer: ByteBuffer) : MetadataSession.SessionMetadata()
