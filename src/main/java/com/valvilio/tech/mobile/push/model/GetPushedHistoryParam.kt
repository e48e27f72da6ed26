package com.valvilio.tech.mobile.push.model

import java.util.Date

/**
 * Paging and filters of the pushed-history API; every field is optional.
 */
data class GetPushedHistoryParam(
    val limit: Int?,
    val page: Int?,
    val pushType: String?,
    val registerDateStart: Date?,
    val registerDateEnd: Date?,
) {

    companion object {
        fun builder(): Builder = Builder()
    }

    class Builder {
        private var limit: Int? = null
        private var page: Int? = null
        private var pushType: String? = null
        private var registerDateStart: Date? = null
        private var registerDateEnd: Date? = null

        fun limit(limit: Int?) = apply { this.limit = limit }
        fun page(page: Int?) = apply { this.page = page }
        fun pushType(pushType: String?) = apply { this.pushType = pushType }
        fun registerDateStart(registerDateStart: Date?) = apply { this.registerDateStart = registerDateStart }
        fun registerDateEnd(registerDateEnd: Date?) = apply { this.registerDateEnd = registerDateEnd }

        fun build() = GetPushedHistoryParam(limit, page, pushType, registerDateStart, registerDateEnd)
    }
}
