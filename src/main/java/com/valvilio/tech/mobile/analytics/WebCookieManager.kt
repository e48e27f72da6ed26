/*
 * Writes an ra_uid cookie that carries the device and advertising IDs into the WebView
 * CookieManager for each configured domain. updateConfigs sets the cookies and saves the domains
 * it wrote to preferences; the next construction expires the cookie on those saved domains and
 * deletes that record. Replacing the configuration list first expires the cookie on every domain
 * in the old list.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager

import java.util.LinkedHashSet

import unnamed.DomainConfig
import unnamed.PreferencesUtil

internal class WebCookieManager(
    private val context: Context,
    private val cookieManager: CookieManager = CookieManager.getInstance()
) {
    internal companion object {
        private val defaultConfig: DomainConfig =
            object :
                DomainConfig {
                override fun getKey(): String {
                    return ".analytics.example"
                }
            }
    }

    /**
     * Holds only the default domain until updateConfigs receives a new list.
     */
    private var configs: List<DomainConfig> =
        listOf(defaultConfig)

    /**
     * Expires cookies on the domains recorded by an earlier updateConfigs before this instance can
     * set new ones.
     */
    init {
        val domains = PreferencesUtil.getStringSet(
            context,
            context.packageName,
            "domains",
            null
        )
        if (domains != null) {
            for (domain in domains) {
                expireCookie(domain)
            }
        }
        PreferencesUtil.removeKey(
            context,
            context.packageName,
            "domains"
        )
    }

    fun getConfigs(): List<DomainConfig> = configs

    /**
     * An empty value with max-age=0 deletes ra_uid for that domain; cookies are accepted first,
     * and flush() persists the change. Null or empty domains are ignored.
     */
    fun expireCookie(domain: String?) {
        if (!domain.isNullOrEmpty()) {
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(domain, "ra_uid=;max-age=0")
            cookieManager.flush()
        }
    }

    /**
     * Packs both IDs into one encoded value, e.g. ckp "d1" and cka "a2" give
     * ra_uid=rat_uid%3Dd1%3Ba_uid%3Da2, so the inner = and ; do not split the cookie.
     */
    fun setUidCookie(domain: String?, ckp: String?, cka: String?) {
        if (!domain.isNullOrEmpty() && ckp != null && cka != null) {
            val uids = String.format(
                "rat_uid=%s;a_uid=%s",
                ckp,
                cka
            )
            cookieManager.setCookie(
                domain,
                "ra_uid=" + Uri.encode(uids)
            )
            cookieManager.flush()
        }
    }

    fun updateConfigs(newConfigs: Iterable<DomainConfig>?, deviceId: String?, advertisingId: String?) {
        // Return directly without writing cookies when the device ID is null
        if (deviceId == null) return

        var cka = advertisingId
        // A missing or empty advertising ID is replaced by a fixed fallback UUID, so the cookie is
        // still written.
        if (cka == null || cka.isEmpty()) cka = "00000000-0000-0000-0000-000000000000"
        if (newConfigs != null) {
            // If we are given a new list of configurations, then we should clear all existing
            // cookies and update it with the new information.
            for (existing in configs) {
                expireCookie(existing.key)
            }
            configs = newConfigs.toList()
        }
        // Records only the domains actually written, in config order; this set replaces the stored
        // one so that the next construction knows which cookies to expire.
        val domains: MutableSet<String> =
            LinkedHashSet()
        for (config in configs) {
            val domain = config.key
            if (!domain.isNullOrEmpty()) {
                setUidCookie(
                    domain,
                    deviceId,
                    cka
                )
                domains.add(domain)
            }
        }
        PreferencesUtil.putStringSet(
            context,
            context.packageName,
            "domains",
            domains
        )
    }
}
