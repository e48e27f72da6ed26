package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import java.io.Serializable

/**
 * The ad server's OpenRTB bid response: one seat of bids, a bid per filled impression.
 */
data class BidResponse(
    val id: String = "",
    val seatbid: List<SeatBid> = emptyList(),
    val cur: String? = null
) : Serializable {
    /**
     * All bids of all seats.
     */
    val bidCount: Int
        get() = seatbid.sumOf { it.bid.size }
}

data class SeatBid(
    val bid: List<Bid> = emptyList(),
    val seat: String? = null
) : Serializable

/**
 * One bid: the creative [adm] for impression [impid], shown at [w] x [h].
 */
data class Bid(
    val id: String = "",
    val impid: String = "",
    val price: Double = 0.0,
    val adid: String? = null,
    val adm: String = "",
    val cid: String? = null,
    val crid: String? = null,
    val iurl: String? = null,
    val w: Int = 0,
    val h: Int = 0,
    val ext: Ext? = null
) : Serializable {

    /**
     * [advid] identifies the advertiser; [unfilled] marks an impression the server had no ad for.
     */
    data class Ext(
        val advid: Int = 0,
        val unfilled: Boolean = false
    ) : Serializable

    fun isUnfilled(): Boolean = ext?.unfilled == true
}

/**
 * Stands for an impression the response left out: no creative, marked unfilled.
 */
fun createDummyBid(impId: String): Bid = Bid(impid = impId, ext = Bid.Ext(unfilled = true))
