package jp.co.valvilio.ichiba.search.result.sub.sections.exception.types

/**
 * Thrown when search results are empty
 */
class EmptySearchResultsException : Throwable("Empty search results")
