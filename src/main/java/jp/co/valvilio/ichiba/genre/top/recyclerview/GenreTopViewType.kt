package jp.co.valvilio.ichiba.genre.top.recyclerview

/**
 * Integer view-type codes that the genre top adapter uses to choose row layouts.
 */
enum class GenreTopViewType(val value: Int) {
    EMPTY(-1),
    GROUP_NAME(1),
    GENRE(2)
}
