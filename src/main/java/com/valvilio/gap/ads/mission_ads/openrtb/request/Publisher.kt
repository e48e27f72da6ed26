/*
 * Holds the publisher part of an OpenRTB request, with the same four fields and the same
 * build-then-serialize flow as Producer. A Builder comes only from Builder.create(). Each with*
 * call overwrites its field and returns the same Builder, and build() passes the current values
 * into a new Publisher.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

data class Publisher(
    var id: String?,
    var name: String?,
    var cat: List<String>?,
    var domain: String?
) : Serializable {

    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var id: String? = null

        private var name: String? = null

        private var cat: List<String>? = null

        private var domain: String? = null

        /**
         * Setters take non-null values, so a field that has been set cannot be reset to null
         * through the Builder. build() can still be called again to make more instances.
         */
        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withName(name: String): Builder {
            this.name = name
            return this
        }

        fun withCat(cat: List<String>): Builder {
            this.cat = cat
            return this
        }

        fun withDomain(domain: String): Builder {
            this.domain = domain
            return this
        }


        fun build(): Publisher {
            return Publisher(
                id = id,
                name = name,
                cat = cat,
                domain = domain
            )
        }
    }

    fun toJsonObject(): JSONObject {

        val params = mutableMapOf<String, Any>()

        // Null fields are left out rather than written as JSON null, so a Publisher with only id
        // "x" serializes to {"id":"x"}.
        id?.let { id ->
            params.put("id", id)
        }

        name?.let { name ->
            params.put("name", name)
        }


        cat?.let { type ->
            val arrayLst = JSONArray()
            type.forEach {
                arrayLst.put(it)
            }
            params.put("cat", arrayLst)
        }

        domain?.let { domain ->
            params.put("domain", domain)
        }

        val content: Map<String, Any> = params
        return JSONObject(content)
    }
}
