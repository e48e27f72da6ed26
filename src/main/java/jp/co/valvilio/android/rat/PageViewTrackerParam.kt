package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

open class PageViewTrackerParam : RatTrackerParam(), RatPageViewReferrerRetainer {

    init {
        eventType = "pv"
        setSsc("")
    }

    // A version of 0 is ignored
    override var version: Long
        get() = super.version
        set(value) {
            if (value != 0L) {
                super.version = value
            }
        }

    /**
     * An empty style leaves reslayout unset instead of sending an empty value.
     */
    fun setLayoutStyle(layoutStyle: String) {
        if (layoutStyle.isNotEmpty()) {
            putParam("reslayout", layoutStyle)
        }
    }

    /**
     * Builds a page view of the older screens: the account id goes out as "acc" (0 keeps the
     * default), the site section as "ssc" and the genre id as "genre".
     */
    class Builder {
        private var accountId = 0L
        private var pageName: String? = null
        private var siteSection: String? = null
        private var genreId: String? = null

        fun setAccountId(accountId: Long) = apply { this.accountId = accountId }

        fun setPageName(pageName: String?) = apply { this.pageName = pageName }

        fun setSiteSection(siteSection: String?) = apply { this.siteSection = siteSection }

        fun setGenreId(genreId: String?) = apply { this.genreId = genreId }

        fun build(): PageViewTrackerParam = PageViewTrackerParam().also {
            if (accountId != 0L) it.trackingId = accountId
            it.setPageName(pageName)
            it.setSsc(siteSection)
            it.putParam("genre", genreId)
        }
    }
}
