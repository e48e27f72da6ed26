/*
 * Models one seat's list of bids within a bid response; MissionAdResponse.validAd reads only the
 * first such entry.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.response

import java.io.Serializable

data class Seatbid(var seat: String?, var bid: List<Bid>?, var group: Int? = 0) : Serializable {

    class Builder private constructor() {
        private var seat: String? = null
        private var bid: List<Bid>? = null
        /**
         * The constructor defaults group to 0, but build() always passes this field, so a Seatbid
         * built without withGroup has group null, not 0.
         */
        private var group: Int? = null
        fun withSeat(seat: String): Builder {
            this.seat = seat
            return this
        }

        fun withBid(bid: List<Bid>): Builder {
            this.bid = bid
            return this
        }

        fun withGroup(group: Int): Builder {
            this.group = group
            return this
        }

        fun build(): Seatbid {
            return Seatbid(seat, bid, group)
        }

        companion object {
            fun create(): Builder {
                return Builder()
            }
        }
    }

}
