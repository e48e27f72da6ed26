/*
 * Extension functions on Uri.Builder that add the l-id, l2-id and scid query parameters, either
 * keeping a value already present or overwriting it. The six parameter-specific functions share
 * one gate: they do nothing for a null value, and they skip the link domain from Domain when
 * detectRakutenLink is true. They then hand off to appendOrIgnoreQueryParameter or
 * appendOrReplaceQueryParameter. Each one reads the builder's current state through build() and
 * returns the same builder, so calls can be chained.
 */
package jp.co.valvilio.ichiba.framework.extensions

import android.net.Uri
import jp.co.valvilio.ichiba.framework.cookie.Domain

/**
 * Adds l2-id only if the query has no l2-id yet; a null l2id leaves the builder unchanged.
 */
fun Uri.Builder.appendOrIgnoreL2id(l2id: String?, detectRakutenLink: Boolean = true): Uri.Builder {
    return apply {
        l2id?.let {
            val host = build().host
            // The match is a substring test on the host, so subdomains also match. A null host
            // always passes; with detectRakutenLink false, every host passes.
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrIgnoreQueryParameter("l2-id", it)
            }
        }
    }
}

fun Uri.Builder.appendOrIgnoreLid(lid: String?, detectRakutenLink: Boolean = true): Uri.Builder {
    return apply {
        lid?.let {
            val host = build().host
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrIgnoreQueryParameter("l-id", it)
            }
        }
    }
}

/**
 * An existing key wins; the builder is left unchanged. For example, "a=1" with a=5 stays "a=1".
 */
fun Uri.Builder.appendOrIgnoreQueryParameter(key: String, value: String?): Uri.Builder {
    return apply {
        if (!build().queryParameterNames.contains(key)) {
            appendQueryParameter(key, value)
        }
    }
}

fun Uri.Builder.appendOrIgnoreScid(scid: String?, detectRakutenLink: Boolean = true): Uri.Builder {
    return apply {
        scid?.let {
            val host = build().host
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrIgnoreQueryParameter("scid", it)
            }
        }
    }
}

fun Uri.Builder.appendOrReplaceL2id(
    l2id: String?,
    detectRakutenLink: Boolean = true
): Uri.Builder {
    return apply {
        l2id?.let {
            val host = build().host
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrReplaceQueryParameter("l2-id", it)
            }
        }
    }
}

fun Uri.Builder.appendOrReplaceLid(lid: String?, detectRakutenLink: Boolean = true): Uri.Builder {
    return apply {
        lid?.let {
            val host = build().host
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrReplaceQueryParameter("l-id", it)
            }
        }
    }
}

/**
 * Adds the key if it is absent. Otherwise it rebuilds the whole query from a snapshot, putting the
 * new value where the key first appeared.
 */
fun Uri.Builder.appendOrReplaceQueryParameter(key: String, value: String?): Uri.Builder {
    return apply {
        val uri = build()
        if (!uri.queryParameterNames.contains(key)) {
            appendQueryParameter(key, value)
        } else {
            val queryParameterNames = uri.queryParameterNames

            // The built uri is an immutable snapshot, so its values can still be read after
            // clearQuery. Keys stay in the order they first appeared. A repeated key keeps all
            // its values, grouped together, so "a=1&b=2&a=3" with b set to 9 becomes "a=1&a=3&b=9".
            clearQuery()
            queryParameterNames.forEach { name ->
                if (name == key) {
                    // Every old value of the key is dropped for one new value, so "a=1&a=2" with a
                    // set to 7 becomes "a=7".
                    appendQueryParameter(name, value)
                } else {
                    uri.getQueryParameters(name).forEach { appendQueryParameter(name, it) }
                }
            }
        }
    }
}

/**
 * Same gate as appendOrReplaceLid, but for scid.
 */
fun Uri.Builder.appendOrReplaceScid(scid: String?, detectRakutenLink: Boolean = true): Uri.Builder {
    return apply {
        scid?.let {
            val host = build().host
            if (host == null || !(host.contains(Domain.RAKUTEN_LINK.url) && detectRakutenLink)) {
                appendOrReplaceQueryParameter("scid", it)
            }
        }
    }
}
