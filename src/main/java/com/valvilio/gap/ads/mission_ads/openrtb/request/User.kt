/*
 * Models the user entry of an OpenRTB request, with scalar fields plus a nested Geo and a list of
 * Data, and serializes it to JSON. A Builder from create() collects values through chained with*
 * calls, and build() creates the User. toJsonObject() adds each non-null scalar directly and hands
 * the nested objects to their own toJsonObject() methods, so the output is a single JSON tree.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

data class User(
    var id: String?,
    var buyeruid: String?,
    var yob: Int?,
    var gender: String?,
    var keywords: String?,
    var customdata: String?,
    var geo: Geo?,
    var data: List<Data>?,
) : Serializable {
    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var id: String? = null

        private var buyeruid: String? = null

        private var yob: Int? = null

        private var gender: String? = null

        private var keywords: String? = null

        private var customdata: String? = null

        private var geo: Geo? = null

        private var data: List<Data>? = null

        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withBuyeruid(buyeruid: String): Builder {
            this.buyeruid = buyeruid
            return this
        }

        fun withYob(yob: Int): Builder {
            this.yob = yob
            return this
        }

        fun withGender(gender: String): Builder {
            this.gender = gender
            return this
        }

        fun withKeywords(keywords: String): Builder {
            this.keywords = keywords
            return this
        }

        fun withCustomdata(customdata: String): Builder {
            this.customdata = customdata
            return this
        }

        fun withGeo(geo: Geo): Builder {
            this.geo = geo
            return this
        }

        fun withData(data: List<Data>): Builder {
            this.data = data
            return this
        }

        fun build(): User {
            // The arguments are named, so their order here (keywords before gender) does not
            // affect which field receives which value.
            return User(
                id = id,
                buyeruid = buyeruid,
                yob = yob,
                keywords = keywords,
                gender = gender,
                customdata = customdata,
                geo = geo,
                data = data
            )
        }
    }

    fun toJsonObject(): JSONObject {

        val params = mutableMapOf<String, Any>()

        id?.let { id ->
            params.put("id", id)
        }
        buyeruid?.let { buyeruid ->
            params.put("buyeruid", buyeruid)
        }
        // yob is stored as a JSON number, not a string, because the Int is put as it is.
        yob?.let { yob ->
            params.put("yob", yob)
        }
        gender?.let { gender ->
            params.put("gender", gender)
        }
        keywords?.let { keywords ->
            params.put("keywords", keywords)
        }
        customdata?.let { customdata ->
            params.put("customdata", customdata)
        }

        // geo is nested as the JSON object returned by Geo.toJsonObject(), not as a string.
        geo?.let { geo ->
            params.put("geo", geo.toJsonObject())
        }

        // Each Data element is converted in list order, so the array keeps the list's order. An
        // empty list still writes "data":[].
        data?.let { data ->
            val arrayLst = JSONArray()
            data.forEach {
                arrayLst.put(it.toJsonObject())
            }
            params.put("data", arrayLst)
        }

        val content: Map<String, Any> = params
        return JSONObject(content)
    }
}
