package com.valvilio.android.ads.runa.key

/**
 * Keys related to an ad.
 */
internal sealed class Ad : Keys() {

    /**
     * Represents ImpId.
     */
    object Ad_IMP_ID : Ad()

    object Ad_Session : Ad() {

        /**
         * Nested in Ad_Session but extends Ad directly. Its key is "advertiser_ids".
         */
        object Advertiser_Ids : Ad()
    }
}
