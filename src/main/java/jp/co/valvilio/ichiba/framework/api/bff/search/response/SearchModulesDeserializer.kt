/*
 * Extension functions that look up entries in the response's module list by comparing each entry's
 * type with a DynamicSearchModules value, with null checks along the nested body path.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response

import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchDynamicModule

/*
 * Utility methods for simplifying search modules access and filtering
 */

fun DynamicSearchResponse?.getModules(): List<SearchDynamicModule>? {
    // Drops null entries, but returns null rather than an empty list when any level is missing.
    return (this?.body?.dynamicSearchInfo?.data?.module?.filterNotNull())
}

fun DynamicSearchResponse.getModules(module: DynamicSearchModules): List<SearchDynamicModule?>? {
    // Keeps every match in list order.
    return body?.dynamicSearchInfo?.data?.module?.filter { searchModule ->
        searchModule?.type == module.value
    }
}

fun DynamicSearchResponse?.containsModule(module: DynamicSearchModules): Boolean {
    // Comparing with true turns a missing path into false.
    return this?.body?.dynamicSearchInfo?.data?.module?.any { searchModule ->
        searchModule?.type == module.value
    } == true
}

fun DynamicSearchResponse.getModule(module: DynamicSearchModules): SearchDynamicModule? {
    // Only the first match is returned, so later entries of the same type are ignored.
    return body?.dynamicSearchInfo?.data?.module?.firstOrNull { searchModule ->
        searchModule?.type == module.value
    }
}
