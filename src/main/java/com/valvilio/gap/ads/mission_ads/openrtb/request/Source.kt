/*
 * Carries the source entry of an OpenRTB request (fd, td, pchain) and emits it as JSON, leaving
 * out null fields. Instances are built via Builder.create(), the with* setters and build().
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONObject

data class Source(
    var fd: Int? = 0,
    var td: String?,
    var pchain: String?
) : Serializable {
    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var fd: Int? = null

        private var td: String? = null

        private var pchain: String? = null

        fun withFd(fd: Int): Builder {
            this.fd = fd
            return this
        }

        fun withTd(td: String): Builder {
            this.td = td
            return this
        }

        fun withPchain(pchain: String): Builder {
            this.pchain = pchain
            return this
        }


        fun build(): Source {
            return Source(
                fd = fd,
                td = td,
                pchain = pchain
            )
        }
    }

    fun toJsonObject(): JSONObject {

        val params = mutableMapOf<String, Any>()

        fd?.let { fd ->
            params.put("fd", fd)
        }

        td?.let { td ->
            params.put("td", td)
        }

        pchain?.let { pchain ->
            params.put("pchain", pchain)
        }

        val content: Map<String, Any> = params
        return JSONObject(content)
    }
}
