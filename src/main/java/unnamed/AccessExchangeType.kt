/*
 * Enumerates two kinds, ACCESS and EXCHANGE, with no data or behavior.
 */
package unnamed

enum class AccessExchangeType {
    ACCESS,
    EXCHANGE
}
