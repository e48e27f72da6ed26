/*
 * Process-wide mutable settings held in a singleton. Callers either assign the fields directly or
 * append strings through the add methods, which Java can call as static methods. The lists keep
 * duplicates and the order in which entries were added.
 */
package com.valvilio.gap.ads.mission_core

import kotlin.jvm.JvmStatic

object RakutenRewardAdConfiguration {
    var bcat: MutableList<String> = mutableListOf()

    var badv: MutableList<String> = mutableListOf()

    var bseat: MutableList<String> = mutableListOf()

    var paid = 0

    var test = false

    var privacyPolicy = 1

    /**
     * Nullable, so once it is set to null, addKeywords silently drops every new entry.
     */
    var keywords: MutableList<String>? = mutableListOf()

    var appDomain: String? = null

    var storeUrl: String? = null

    @JvmStatic
    fun addBlockCategory(str: String) {
        bcat.add(str)
    }

    @JvmStatic
    fun addBlockDomain(str: String) {
        badv.add(str)
    }

    @JvmStatic
    fun addBlockBuyer(str: String) {
        bseat.add(str)
    }

    @JvmStatic
    fun addKeywords(str: String) {
        keywords?.add(str)
    }
}
