package jp.co.valvilio.android.webview;

import java.util.regex.Pattern;

import jp.co.valvilio.ichiba.common.utils.StringUtils;

/**
 * Provides commonly used URL matchers
 */
public class UrlMatchers {
    private UrlMatchers() {

    }

   /** Matches Regular Expressions. Use this when the match pattern is a Regex string */
    public static UrlMatcher regexMatcher = new UrlMatcher() {
        @Override
        public boolean matches(String url, String match) {
            // The pattern is compiled on every call, and find() accepts a hit anywhere in the url
            // unless match is anchored.
            return Pattern.compile(match).matcher(url).find();
        }
    };

    /** Match item and cart urls, except ad-tagged urls and item urls containing "/c/" */
    public static UrlMatcher itemUrlMatcher = (url, match) -> {
        // Urls carrying both ad params that loadWithAdParams appends are rejected.
        if (url.contains("grp15_p") && url.contains("grp15_adid")) {
            return false;
        }

        Pattern p = Pattern.compile("^(http|https)://products.shop.example/.*"
                + "|^https?://(t[^\\.]?\\.)?cart.shop.example/rms/mall/bss/(cart|cartall|cartempty)/.*");
        // Matches beginning of URL
        if (p.matcher(url).find()) {
            // Product urls containing "/c/" fail and matching cart urls pass; only urls outside
            // both patterns fall back to match.
            return !((url.startsWith("http://products.shop.example/") || url.startsWith("https://products" +
                    ".shop" +
                    ".example/")) && url.contains("/c/"));
        } else {
            return StringUtils.matches(url, match);
        }
    };

}
