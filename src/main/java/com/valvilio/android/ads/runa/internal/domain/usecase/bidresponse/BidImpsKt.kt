/*
 * Compares the impressions sent in the request with the impressions the response actually bid on.
 * Request impression ids are read by parsing the raw request body as JSON. Bid impression ids come
 * from the parsed response, first seat only. The difference gives the impressions that went
 * unanswered.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.notBlank
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import org.json.JSONObject

/**
 * Keeps request order. For example, request imps [a, b, c] and bid impids [a, c] give [b]. A
 * duplicated imp id missing from the bids is reported once per occurrence.
 */
internal fun Response<BidResponse>.getMissingImpIds(): Array<String> {
    val missing = mutableListOf<String>()
    val bidImpIds = getBidImpIds()
    val imps = getImpIds()
    for (imp in imps) {
        var found = false
        for (bid in bidImpIds) {
            if (imp == bid) {
                found = true
                break
            }
        }
        if (!found) {
            missing.add(imp)
        }
    }
    missing.size
    return missing.toTypedArray()
}

/**
 * Returns 0 when there is no request, when the body has no "imp" key, or when parsing fails, so a
 * failure counts as zero impressions.
 */
internal fun Response<BidResponse>.countImps(): Int {
    return try {
        request?.let {
            val requestBody = JSONObject(it.body)
            if (requestBody.has("imp")) {
                val imps = requestBody.getJSONArray("imp")
                imps.length()
            } else 0
        } ?: 0
    } catch (e: Exception) {
        0
    }
}

internal fun Response<BidResponse>.getImpIds(): Array<String> {
    val bidImpIds = mutableListOf<String>()
    request?.let {
        // An exception partway through the loop keeps the ids collected so far. For example, if
        // the second imp lacks "id", only the first id is returned.
        try {
            val requestBody = JSONObject(it.body)
            if (requestBody.has("imp")) {
                val imps = requestBody.getJSONArray("imp")
                val impSize = imps.length()

                for (i in 0 until impSize) {
                    val imp = imps[i] as JSONObject
                    bidImpIds.add(imp.getString("id"))
                }
            }
        } catch (e: Exception) {
           // ignore
        }
    }
    return bidImpIds.toTypedArray()
}

internal fun Response<BidResponse>.getBidImpIds(): Array<String> {
    val bidImpIds = mutableListOf<String>()
    val bidResponse = get()
    // Only the first seat is read, matching how bids are used elsewhere in this package.
    if (bidResponse != null && bidResponse.seatbid.isNotEmpty()) {
        val bids = bidResponse.seatbid[0].bid
        for (bid in bids) {
            // Bids whose impid is blank are skipped, so their impressions count as missing.
            bid.impid.notBlank { impId ->
                bidImpIds.add(impId)
            }
        }
    }
    return bidImpIds.toTypedArray()
}
