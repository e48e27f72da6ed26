package jp.co.valvilio.ichiba.feature.search.filter.contracts

/**
 * Marker for filter parameters that invalidate search history.
 */
interface HistoryInvalidatableParam : FilterableParam
