package unnamed

/**
 * Exception thrown for empty search results
 */
class EmptySearchResultsException : Throwable("Empty search results")
