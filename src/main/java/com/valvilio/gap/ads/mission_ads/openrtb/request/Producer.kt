/*
 * Models a producer record of an OpenRTB request and renders it as JSON. Callers get a Builder
 * through Builder.create(), chain the with* setters in any order, and call build() to get a
 * Producer. toJsonObject() then writes only the fields that are non-null.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

data class Producer(
    var id: String?,
    var name: String?,
    var cat: List<String>?,
    var domain: String?
) : Serializable {
    class Builder {
        private var id: String? = null
        private var name: String? = null
        private var cat: List<String>? = null
        private var domain: String? = null
        /**
         * The private constructor leaves create() as the only way to get a Builder from outside
         * the class.
         */
        private constructor()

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

        fun build(): Producer {
            return Producer(id, name, cat, domain)
        }

        companion object {
            fun create(): Builder {
                return Builder()
            }
        }
    }

    fun toJsonObject(): JSONObject {

        val params = mutableMapOf<String, Any>()

        id?.let{id->
            params.put("id", id)
        }

        name?.let { name ->
            params.put("name", name)
        }

        // A non-null list always produces the "cat" key, so an empty list becomes an empty array.
        // For example, cat = ["a","b"] gives "cat":["a","b"].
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
