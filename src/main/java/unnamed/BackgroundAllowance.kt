/*
 * Three background allowance levels, each carrying a numeric string value.
 */
package unnamed

enum class BackgroundAllowance(
    val value: String
) {
    NONE("0"),

    ALLOWED("1"),

    ALLOWED_BG("2")
}
