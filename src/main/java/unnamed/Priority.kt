/*
 * Four priority levels, each carrying an integer from 1 (HIGH) to 4 (NO_POWER).
 */
package unnamed

enum class Priority(val value: Int) {
    HIGH(1),
    BALANCED(2),
    LOW(3),
    NO_POWER(4);

    companion object
}
