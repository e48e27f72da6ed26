/*
 * Four singleton screen states that the genre top view model publishes.
 */
package jp.co.valvilio.ichiba.genre.top

sealed class GenreTopViewStates {
    object Error: GenreTopViewStates()
    object Maintenance: GenreTopViewStates()
    object Loading: GenreTopViewStates()
    object Success: GenreTopViewStates()
}
