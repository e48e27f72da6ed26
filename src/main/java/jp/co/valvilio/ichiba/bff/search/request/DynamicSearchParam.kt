/*
 * Carries one search's request entries as a map, and keeps the two ad cookie values and the
 * event-sale flag outside those entries. A Builder collects plain entries in its own map, on/off
 * filters in an ordered set, and the sort choice separately. build() writes all of these into a
 * new param. edit() goes the other way: it copies a param's entries into a fresh Builder and
 * splits the joined "filters" entry back into the set, so later calls can add or clear single
 * filters.
 */
package jp.co.valvilio.ichiba.bff.search.request

import jp.co.valvilio.ichiba.api.common.type.Membership
import jp.co.valvilio.ichiba.api.search.item.ItemSearchSortType

/**
 * The map itself is what the request sends as the feature's parameters; rpCookie and dispCid are
 * properties, not entries.
 */
class DynamicSearchParam(val rpCookie: String?, val dispCid: String?) : HashMap<String, Any>() {

    /**
     * The requested page; 1 when none was set.
     */
    val page: Int
        get() = get(KEY_PAGE) as? Int ?: 1

    /**
     * Whether the event sale module may be asked for on the first page (not a request entry).
     */
    var includeEventSale: Boolean = false
        private set

    /**
     * A builder holding this param's entries and cookies, so that a copy can be changed.
     */
    fun edit(): Builder = Builder(this)

    /**
     * Fills the request entries under the keys of the search filters' query parameters
     * (search/filter/sections): the flag filters are joined into one "filters" entry.
     */
    class Builder() {
        private val params = HashMap<String, Any>()
        // Ordered and free of duplicates, so a flag turned on twice is joined once, e.g.
        // "free_shipping,super_deal".
        private val filters = LinkedHashSet<String>()
        private var sortType: ItemSearchSortType? = null
        private var relevantSort = false
        private var includeEventSale = false
        private var rpCookie: String? = null
        private var dispCid: String? = null

        internal constructor(param: DynamicSearchParam) : this() {
            // A copied "sort" entry stays a plain entry; sortType starts null, so only a new
            // sort() call replaces it.
            params.putAll(param)
            (params.remove(KEY_FILTERS) as? String)?.split(",")?.let { filters.addAll(it) }
            includeEventSale = param.includeEventSale
            rpCookie = param.rpCookie
            dispCid = param.dispCid
        }

        fun keyword(keyword: String) = apply { params["query"] = keyword }

        fun sort(sortType: ItemSearchSortType) = apply { this.sortType = sortType }

        fun relevantSort(relevantSort: Boolean) = apply { this.relevantSort = relevantSort }

        fun shopCode(shopCode: String) = apply { params["shopCode"] = shopCode }

        fun shopId(shopId: Long) = apply { params["shopId"] = shopId.toString() }

        fun category(genreId: Long) = apply { params["category"] = genreId }

        fun excludedKeyword(excludedKeyword: String) = apply { params["excludedKeyword"] = excludedKeyword }

        fun minPrice(minPrice: Long) = apply { params["priceMin"] = minPrice }

        fun maxPrice(maxPrice: Long) = apply { params["priceMax"] = maxPrice }

        fun asurakuArea(prefectureCode: Int) = apply { params["region"] = prefectureCode }

        // Zero or a negative value removes the entry instead of sending it.
        fun asurakuFlag(delivery: Int) = apply {
            if (delivery > 0) params["delivery"] = delivery else params.remove("delivery")
        }

        // Groups are flattened: [[1, 2], [3]] is sent as [1, 2, 3].
        fun tags(tagIdGroups: List<List<Int>>) = apply { params["tags"] = tagIdGroups.flatten() }

        fun tagGroupIds(tagGroupIds: String) = apply { params["tagGroups"] = tagGroupIds }

        fun brandTags(brandTags: List<Int>) = apply { params["brandTags"] = brandTags.joinToString(",") }

        fun availability(availability: Boolean) = flag("out_of_stock", availability)

        fun postageFlag(freeShipping: Boolean) = flag("free_shipping", freeShipping)

        fun superDeal(superDeal: Boolean) = flag("super_deal", superDeal)

        // Both flags go on or off together.
        fun distributionAndSubcription(enabled: Boolean) = apply {
            flag("subscription", enabled)
            flag("group_distribution", enabled)
        }

        fun membershipType(membership: Membership) = apply {
            if (membership == Membership.NONE) {
                params.remove("membership")
            } else {
                params["membership"] = membership.typeValue.joinToString(",")
            }
        }

        fun page(page: Int) = apply { params[KEY_PAGE] = page }

        // Negative offsets become 0, e.g. -5 is sent as 0.
        fun offset(offset: Int) = apply { params["offset"] = offset.coerceAtLeast(0) }

        fun eventStatus(eventStatus: List<Int>) = apply {
            // An empty list removes the entry.
            if (eventStatus.isEmpty()) params.remove("event") else params["event"] = eventStatus.joinToString(",")
        }

        fun reviewScore(score: Float) = apply {
            if (score > 0f) params["review"] = score else params.remove("review")
        }

        fun condition(condition: String) = apply { params["condition"] = condition }

        fun modules(modules: List<DynamicSearchModules>) = apply { params["modules"] = modules.map { it.value } }

        fun abTestParam(value: String) = apply { params["ab"] = value }

        fun includeEventSale(includeEventSale: Boolean) = apply { this.includeEventSale = includeEventSale }

        /**
         * The ad cookies: "rp" and "dispcid" become the param's rpCookie and dispCid.
         */
        fun rppCookieMap(cookies: Map<String, String>) = apply {
            rpCookie = cookies["rp"]
            dispCid = cookies["dispcid"]
        }

        private fun flag(value: String, on: Boolean) = apply { if (on) filters.add(value) else filters.remove(value) }

        // Entries go in first, so the sort and filters written after them replace any copied
        // entries under those keys.
        fun build(): DynamicSearchParam = DynamicSearchParam(rpCookie, dispCid).also { param ->
            param.putAll(params)
            // relevantSort only takes effect when a sort type is set; without sort() it is
            // ignored.
            sortType?.let { param["sort"] = it.getRelevantValue(relevantSort) }
            // With no flags on, no "filters" key is written, so clearing every flag after edit()
            // drops the entry.
            if (filters.isNotEmpty()) param[KEY_FILTERS] = filters.joinToString(",")
            param.includeEventSale = includeEventSale
        }
    }

    private companion object {
        /**
         * Shared by the page getter and page(); the getter falls back to 1 when this entry is
         * missing or not an Int.
         */
        const val KEY_PAGE = "page"
        const val KEY_FILTERS = "filters"
    }
}
