package jp.co.valvilio.ichiba.bff.search.response

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule

/**
 * Modules are embedded in different types of class extended from [SearchDynamicModule].
 * A single module is looked up by matching its "type" against the requested [DynamicSearchModules] value.
 */

internal fun DynamicSearchResponse?.getModules() :List<SearchDynamicModule>? {
    // Null if any link in the chain is missing, not an empty list.
    return this?.body?.dynamicSearchInfo?.data?.module?.toList()
}

internal fun <T : SearchDynamicModule> DynamicSearchResponse.getModules(module: DynamicSearchModules) :T? {
    // The first module whose type matches wins, and later duplicates are ignored. Returns null
    // when nothing matches.
    return this.getModules()?.firstOrNull { it.type == module.value } as? T
}
