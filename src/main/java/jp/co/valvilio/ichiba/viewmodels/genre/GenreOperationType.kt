/*
 * Lists the genre operation kinds, RANKING and an UNDEFINED value.
 */
package jp.co.valvilio.ichiba.viewmodels.genre

enum class GenreOperationType {
    UNDEFINED,
    RANKING,
}
