package unnamed

import kotlin.experimental.xor

object WebSocketFrameUtils {

	fun requireValidCloseCode(code: Int) {
		val errorMessage = closeCodeError(code)
		// errorMessage is non-null whenever the check fails, so the !! cannot throw here.
		require(errorMessage == null) { errorMessage!! }
	}

	// Returns null if the close code is valid, or else a message describing why it is invalid.
	fun closeCodeError(code: Int): String? {
		// Valid codes are 1000 to 4999, minus the reserved 1004 to 1006 and 1015 to 2999.
		return if (code !in 1000..4999) {
			"Code must be in range [1000,5000): $code"
		} else if (code in 1004..1006 || code in 1015..2999) {
			"Code $code is reserved and may not be used."
		} else {
			null
		}
	}

	// Masks the contents of the provided buffer.
	fun maskBytes(
		cursor: Buffer2.Cursor,
		maskKey: ByteArray,
	) {
		val maskKeyLength: Int = maskKey.size
		var maskKeyOffset = 0
		do {
			val data = cursor.data
			var start = cursor.start
			val end = cursor.end
			if (data != null) {
				while (start < end) {
					// The key index carries across cursor segments so the mask stays in phase. For
					// example, a 4-byte key resumes at index 2 after 6 bytes. An empty key throws
					// on the first byte.
					val index = maskKeyOffset % maskKeyLength
					data[start] = (data[start] xor maskKey[index])
					maskKeyOffset = index + 1
					start++
				}
			}
		} while (cursor.next() != -1)
	}
}
