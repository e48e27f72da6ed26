package unnamed

import kotlin.jvm.JvmField

/**
 * Reason for termination of a WebSocket connection.
 */
data class CloseReason(
    val closeCode: Short,
    val message: String,
) {
    constructor(code: CloseCode, message: String) : this(code.code, message)

    /**
     * Get [CloseCode] from the [closeCode]. null when [closeCode] doesn't match any
     * [CloseCode], such as server-specific but still valid custom [closeCode].
     */
    val knownCode: CloseCode?
        get() = CloseCode.fromCode(closeCode)

    /**
     * Prints the enum name when the code is known, otherwise the raw number. For example, 4000
     * prints "reason=4000".
     */
    override fun toString(): String = "CloseReason(reason=${knownCode ?: closeCode}, message=$message)"

    /**
     * Enumeration of defined Close Codes.
     */
    enum class CloseCode(val code: Short) {
        NORMAL(1000),
        GOING_AWAY(1001),
        PROTOCOL_ERROR(1002),
        CANNOT_ACCEPT(1003),
        CLOSED_ABNORMALLY(1006),
        NOT_CONSISTENT(1007),
        VIOLATED_POLICY(1008),
        TOO_BIG(1009),
        NO_EXTENSION(1010),
        INTERNAL_ERROR(1011),
        SERVICE_RESTART(1012),
        TRY_AGAIN_LATER(1013);

        companion object {
            /**
             * Built once from every entry. Codes are distinct, so no entry overwrites another.
             */
            private val byCodeMap = values().associateBy { it.code }

            fun fromCode(code: Short): CloseCode? = byCodeMap[code]

            /**
             * An alias of INTERNAL_ERROR (1011), not a separate entry. It is exposed to Java as a
             * static field.
             */
            @JvmField
            val UNEXPECTED_CONDITION = INTERNAL_ERROR
        }
    }
}
