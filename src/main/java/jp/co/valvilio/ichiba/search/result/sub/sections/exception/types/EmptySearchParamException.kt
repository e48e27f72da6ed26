package jp.co.valvilio.ichiba.search.result.sub.sections.exception.types

/**
 * Thrown when none of the parameters required for search is set
 * Possible values: genreId, keyword, itemCodes, shopCode, shopId, itemUrls
 */
class EmptySearchParamException : Throwable(
    "At least one of following parameters must be set: genreId, keyword, itemCodes, shopCode, " +
            "shopId, itemUrls"
)
