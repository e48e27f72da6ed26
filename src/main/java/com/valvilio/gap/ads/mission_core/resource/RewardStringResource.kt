/*
 * Picks the string-resource JSON URL for a locale from a map that updateUrlMap replaces wholesale,
 * then parses it through KeyValueStorage, falling back to the bundled ja-JP.json asset when
 * parsing yields nothing. getStringResources first tries the bare language key, then the handlers
 * in order: Chinese script mapping, language-country key, first key starting with the language,
 * and the ja-JP entry. INSTANCE must be set by init or initForTest before use.
 */
package com.valvilio.gap.ads.mission_core.resource

import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_remote.storage.KeyValueStorage
import java.util.Locale
import unnamed.Logger2

internal class RewardStringResource private constructor(private val storage: KeyValueStorage) {

    private val localeUrlMap = mutableMapOf<String, String>()
    private val localeHandlerList by lazy {
        listOf(
            ::handleChineseLocale,
            ::handleExactLocale,
            ::matchLanguage,
            ::returnDefault
        )
    }

    private fun handleChineseLocale(locale: Locale) =
        if (locale.language == "zh") {
            when (locale.script) {
                "Hans" -> "zh".plus("-CN") // Simplified Chinese
                "Hant" -> "zh".plus("-TW") // Traditional Chinese
                else -> null
            }?.let(localeUrlMap::get)
        } else null

    fun handleExactLocale(locale: Locale): String? {
        return localeUrlMap["${locale.language}-${locale.country}"]
    }

    /**
     * Returns the value of the first key, in the map's insertion order, that starts with the
     * language, e.g. "en" picks "en-GB" over "en-US" if "en-GB" was put first.
     */
    private fun matchLanguage(locale: Locale) =
        localeUrlMap.keys.find { it.startsWith(locale.language) }
            ?.let { localeUrlMap[it] }

    private fun returnDefault(locale: Locale) = localeUrlMap["ja-JP"]

    fun getStringResources(locale: Locale): HashMap<String, String> {
        var jsonUrl = localeUrlMap[locale.language]
        var index = 0
        try {
            // Try each locale handler in turn until one yields a URL
            while (jsonUrl.isNullOrEmpty()) {
                // For zh with script Hant and no "zh" key, the first handler yields the "zh-TW"
                // entry. If all four handlers give null or empty, index reaches 4 and the list
                // access throws; the catch logs it, and the empty URL leads to the asset fallback.
                val action = localeHandlerList[index]
                jsonUrl = action(locale)
                index++
            }
        } catch (e: Exception) {
            Logger2.error("ResourceManager", "getStringResources failed", e)
        }

        val parsed = storage.parseJson(jsonUrl ?: "")
        return parsed.takeIf { it.isNotEmpty() }
            ?: storage.readAsset("ja-JP.json")
    }

    fun updateUrlMap(map: Map<String, String>) {
        localeUrlMap.clear()
        localeUrlMap.putAll(map)
    }

    companion object {

        @VisibleForTesting
        lateinit var INSTANCE: RewardStringResource

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        internal fun initForTest(mockManager: KeyValueStorage) {
            INSTANCE = RewardStringResource(mockManager)
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        internal fun initForTest(mockStringResource: RewardStringResource) {
            INSTANCE = mockStringResource
        }

        internal fun init() {
            INSTANCE = RewardStringResource(KeyValueStorage.instance)
        }
    }
}
