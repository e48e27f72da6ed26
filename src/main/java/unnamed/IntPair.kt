package unnamed

/**
 * Two ints packed into one long: [first] in the high 32 bits, [second] in the low 32 bits.
 */
@JvmInline
value class IntPair(val value: Long) {

    /**
     * Masking second stops sign extension: (1, -1) packs to 0x00000001FFFFFFFF, and first keeps
     * its sign on unpacking.
     */
    constructor(first: Int, second: Int) : this(
        (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
    )

    val first: Int
        get() = (value shr 32).toInt()

    val second: Int
        get() = (value and 0xFFFFFFFFL).toInt()
}
