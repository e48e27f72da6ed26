package jp.co.valvilio.ichiba.bff.genre.search

/**
 * Entry point of genre search.
 */
sealed class EntryPoint {
    /**
     * Default entry point.
     */
    object Default : EntryPoint()

    /**
     * Search entry point.
     */
    object Search : EntryPoint()
}
