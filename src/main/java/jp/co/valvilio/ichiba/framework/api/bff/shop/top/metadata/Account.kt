/*
 * Maps a numeric vendor id to one of two fixed player account and policy credential pairs,
 * returning null when no entry's index matches.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata

enum class Account(val index: Int, val accountId: String, val policyId: String) {
    ACCOUNT1(
        1,
        "YOUR_BRIGHTCOVE_ACCOUNT_ID_1",
        "YOUR_BRIGHTCOVE_POLICY_KEY_1"
    ),
    ACCOUNT2(
        2,
        "YOUR_BRIGHTCOVE_ACCOUNT_ID_2",
        "YOUR_BRIGHTCOVE_POLICY_KEY_2"
    );

    companion object {
        /**
         * A null vendor id never equals an index, so it yields null.
         */
        fun findAccount(vendorId: Int?): Account? {
            return values().find { it.index == vendorId }
        }
    }
}
