/*
 * Derives image URLs and promotion status for items. For items with a standard image, the image
 * URL goes through the Uri builder, which either strips its query or gives it a single _ex size
 * parameter. CPC items return their large image URL unchanged in every getter. isPointRateActive
 * and isShopPointActive pass an item's start and end times to one shared window check against the
 * current clock.
 */
package jp.co.valvilio.api.ichiba.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;

import jp.co.valvilio.api.ichiba.model.IchibaCPCItem;
import jp.co.valvilio.api.ichiba.model.IchibaItem;
import jp.co.valvilio.api.ichiba.model.IchibaItemWithPoints;
import jp.co.valvilio.api.ichiba.model.IchibaSearchItem;

/**
 * Provides convenient methods for image sizing
 *
 */
public final class IchibaItemUtils {

    private IchibaItemUtils() {
    }

    /**
     * An item counts as standard only if it reports an image, has a non-empty image URL and is not
     * a CPC item. CPC items therefore always reach the branch that returns the large image URL.
     */
    public static boolean hasStandardImage(IchibaItem item) {
        return item.hasImage()
                && !TextUtils.isEmpty(item.getImageUrl())
                && !(item instanceof IchibaCPCItem);
    }

    private static final String SIZE_PARAM = "_ex";

    /**
     * Provides a 128x128 image url. If the item doesn't contain any images, it will return null.
     *
     * @see IchibaItem#getImageUrl()
     */
    public static String getSmallImageUrl(IchibaItem item) {
        // An item that is neither standard nor CPC, such as one whose image URL is empty, yields
        // null.
        String url = null;
        if (hasStandardImage(item)) {
            url = buildResizedImageUrl(item.getImageUrl(), 128, 128);
        } else if (item instanceof IchibaCPCItem) {
            url = ((IchibaCPCItem) item).getLargeImageUrl();
        }
        return url;
    }

    public static String getMediumImageUrl(IchibaItem item) {
        String url = null;
        if (hasStandardImage(item)) {
            url = buildResizedImageUrl(item.getImageUrl(), 256, 256);
        } else if (item instanceof IchibaCPCItem) {
            url = ((IchibaCPCItem) item).getLargeImageUrl();
        }
        return url;
    }

    /**
     * Provides the image url without size parameters, or the large image url for CPC items.
     */
    public static String getDefaultImageUrl(IchibaItem item) {
        String url = null;
        if (hasStandardImage(item)) {
            url = stripQuery(item.getImageUrl());
        } else if (item instanceof IchibaCPCItem) {
            url = ((IchibaCPCItem) item).getLargeImageUrl();
        }
        return url;
    }

    public static String stripQuery(String url) {
        String value = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri.Builder b = Uri.parse(url).buildUpon();
                // Replacing the query with an empty string drops all existing parameters, so any
                // size parameter already on the URL is removed.
                b.query("");
                value = b.build().toString();
            } catch (Exception e) {
                // Malformed urls yield null.
            }
        }
        return value;
    }

    public static String buildResizedImageUrl(String url, int width, int height) {
        String value = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri.Builder b = Uri.parse(url).buildUpon();
                b.query("");
                // The query is cleared first so only one size parameter remains; for width 128 and
                // height 128 the URL gets _ex=128x128.
                b.appendQueryParameter(SIZE_PARAM, "" + width + "x" + height);
                value = b.build().toString();
            } catch (Exception e) {
                // Malformed urls yield null.
            }
        }
        return value;
    }

    public static boolean isPointRateActive(IchibaItemWithPoints item) {
        return isWithinPeriod(item.getPointRateStartTime(), item.getPointRateEndTime());
    }

    public static boolean isShopPointActive(IchibaSearchItem item) {
        return isWithinPeriod(item.getShopPointStartTime(), item.getShopPointEndTime());
    }

    /**
     * A null start or end leaves that side open, and both ends are inclusive. With both null the
     * period is always active, while a start one second in the future makes it inactive.
     */
    private static boolean isWithinPeriod(Date startTime, Date endTime) {
        Date now = new Date();
        return
                (startTime == null || !now.before(startTime)) &&
                        (endTime == null || !now.after(endTime));
    }
}
