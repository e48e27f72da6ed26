/*
 * Holds a parsed OpenRTB bid response and pulls the ad markup out of it. validAd walks to the
 * first bid of the first seat bid and returns its adm, or null if any link is missing. Later seat
 * bids and bids are ignored.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.response

import java.io.Serializable

data class MissionAdResponse(
    var id: String?,
    var seatbid: List<Seatbid>?,
    var bidid: String?,
    var cur: String?,
    var customdata: String?,
    var nbr: Int?
) :
    Serializable {
    /**
     * The repeated !! reads are needed because var properties cannot be smart-cast. Each list is
     * checked for emptiness before it is indexed, so seatbid = [Seatbid(bid = [])] yields null
     * rather than throwing.
     */
    val validAd: String?
        get() {
            if (seatbid != null && seatbid!!.isNotEmpty()) {
                val responseSeatBid = seatbid!![0]
                if (responseSeatBid != null && responseSeatBid.bid != null && responseSeatBid.bid!!.isNotEmpty()) {
                    val bid = responseSeatBid.bid!![0]
                    if (bid != null) return bid.adm
                }
            }
            return null
        }

    /**
     * The private constructor makes create() the only entry point. Setters take non-null values,
     * so any field never set stays null in the built response.
     */
    class Builder private constructor() {
        private var id: String? = null
        private var seatbid: List<Seatbid>? = null
        private var bidid: String? = null
        private var cur: String? = null
        private var customdata: String? = null
        private var nbr: Int? = null
        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withSeatbid(seatbid: List<Seatbid>): Builder {
            this.seatbid = seatbid
            return this
        }

        fun withBidid(bidid: String): Builder {
            this.bidid = bidid
            return this
        }

        fun withCur(cur: String): Builder {
            this.cur = cur
            return this
        }

        fun withCustomdata(customdata: String): Builder {
            this.customdata = customdata
            return this
        }

        fun withNbr(nbr: Int): Builder {
            this.nbr = nbr
            return this
        }

        fun build(): MissionAdResponse {
            return MissionAdResponse(id, seatbid, bidid, cur, customdata, nbr)
        }

        companion object {
            fun create(): Builder {
                return Builder()
            }
        }
    }

}
