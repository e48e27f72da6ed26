package jp.co.valvilio.ichiba.bff.search.request

/**
 * createRequest passes this map itself as feature params; rpCookie and dispCid are properties, not
 * entries.
 */
class DynamicSearchParam(val rpCookie: String?, val dispCid: String?) : HashMap<String, Any>()
