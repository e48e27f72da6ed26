package jp.co.valvilio.ichiba.api.common.item;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Date;

import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;

public final class IchibaItemUtils {

    private IchibaItemUtils() {
    }

    /**
     * Strips the query from an item url.
     *
     * @param itemUrl item url with query
     * @return returns item url without query, or null if it is empty or cannot be parsed
     */
    public static String stripQuery(String itemUrl) {
        // Null or empty input returns null instead of a url.
        if (StringKt.isNullOrEmpty(itemUrl)) {
            return null;
        }

        try {
            // query("") replaces the whole query, so every parameter is dropped while scheme, host
            // and path stay.
            return Uri.parse(itemUrl)
                    .buildUpon()
                    .query("")
                    .build()
                    .toString();
        } catch (Exception e) {
            // Any parse or build failure is reported as null, never thrown.
            return null;
        }
    }

    /**
     * Replaces the query of an item url with the _ex size parameter.
     *
     * @param itemUrl item url with or without query
     * @return returns item url with query _ex=WIDTHxHEIGHT, or null if it is empty or cannot be parsed
     */
    @Deprecated
    public static String appendExSize(String itemUrl, int width, int height) {
        if (StringKt.isNullOrEmpty(itemUrl)) {
            return null;
        }

        try {
            // The old query is cleared first, so _ex is the only parameter; width 100 and height
            // 200 give _ex=100x200.
            return Uri.parse(itemUrl)
                    .buildUpon()
                    .query("")
                    .appendQueryParameter("_ex", width + "x" + height)
                    .build()
                    .toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries each source in order and keeps the first non-empty result; the result can still be
     * null or empty when no source yields one.
     */
    public static String resolveItemCode(@Nullable String itemCode,
                                         @Nullable String itemUrl,
                                         @Nullable String itemAdUrl,
                                         @Nullable String itemApiUrl,
                                         @Nullable String shopApiUrl) {
        String value = parseSegmentBeforeColon(itemCode);
        if(StringKt.isNullOrEmpty(value))
            value = getLastPathSegment(itemUrl);

        if(StringKt.isNullOrEmpty(value))
            value = getPathSegment4(itemAdUrl);

        if(StringKt.isNullOrEmpty(value))
            value = extractItemCodeFromPath(itemApiUrl);

        if(StringKt.isNullOrEmpty(value)) {
            value = extractShopCodeFromPath(shopApiUrl);
        }

        return value;
    }

    /**
     * Returns the part before the colon only when splitting gives exactly two parts: "a:b" gives
     * "a", while "a", "a:" and "a:b:c" give null. Null input is caught and gives null.
     */
    public static String parseSegmentBeforeColon(String uriPath) {
        try {
            String[] split = uriPath.split(":");
            if (split.length == 2) {
                return split[0];
            }
        } catch (Exception exception) {
        }

        return null;
    }

    public static String extractShopCodeFromPath(String itemApiUrl) {
        try {
            String[] split = itemApiUrl.split("/");
            if (split.length > 4) {
                return split[4 - 1];
            }
        } catch (Exception exception) {
        }

        return null;
    }

    public static String extractItemCodeFromPath(String itemApiUrl) {
        try {
            String[] split = itemApiUrl.split("/");
            if (split.length > 4) {
                return split[4 - 1];
            }
        } catch (Exception exception) {
        }

        return null;
    }

    public static String getPathSegment4(String itemAdUrl) {
        try {
            String[] split = itemAdUrl.split("/");
            if (split.length > 5) {
                return split[5 - 1];
            }
        } catch (Exception exception) {
        }

        return null;
    }

    public static String getLastPathSegment(String itemUrl) {
        try {
            String[] split = itemUrl.split("/");
            if (split.length > 3) {
                return split[split.length - 1];
            }
        } catch (Exception exception) {
        }

        return null;
    }

    public static String buildRakutenUrl(String path) {
        return "https://www.valvilio.co.jp/" + path;
    }

    /**
     * True only if the item has an image with a non-empty image url and is not a CPC item.
     */
    public static boolean hasDisplayableImage(IchibaItem item) {
        return item.hasImage() && !StringKt.isNullOrEmpty(item.getImageUrl())
                && !(item instanceof CPCItem);
    }

    /**
     * A null bound leaves that side open. Both bounds are inclusive, because before and after are
     * strict.
     */
    public static boolean isWithinPeriod(@Nullable Date from, @Nullable Date to) {
        Date now = new Date();

        return !(from != null && now.before(from)) &&
                !(to != null && now.after(to)) ;
    }
}
