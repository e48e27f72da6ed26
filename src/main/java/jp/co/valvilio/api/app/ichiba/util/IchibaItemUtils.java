/*
 * Image URL and promotion period helpers for item models. The image getters first test
 * hasDisplayableImage(), then rewrite the item URL through withImageSize(). The activity checks
 * read an item's start and end times and compare them with the current clock in isWithinPeriod().
 */
package jp.co.valvilio.api.app.ichiba.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

public final class IchibaItemUtils {

    /**
     * Disable instantiating of this class.
     */
    private IchibaItemUtils() {
        /* private constructor */
    }

    /**
     * 商品画像があれば、表示可能とします。
     *
     * @param item  {@link IchibaItem}　商品の詳細
     * @return true　画像があれば、表示可能。そうでなければfalse。
     */
    public static boolean hasDisplayableImage(IchibaItem item) {
        // A CPCItem never counts as displayable here, even when it has an image URL, which routes
        // it to its large image URL in the getters below.
        return item.hasImage() && !TextUtils.isEmpty(item.getImageUrl()) && !(item instanceof CPCItem);
    }

    /**
     * 128x128サイズの画像URLを取得する。
     * 表示可能な画像がなければ、CPCItemの場合はその大サイズ画像URL、そうでなければnullを返す。
     *
     * @param item   {@link IchibaItem} 商品の詳細
     * @return 商品画像のURL
     */
    public static String getSmallImageUrl(IchibaItem item) {
        return hasDisplayableImage(item) ? withImageSize(item.getImageUrl(), 128, 128)
                : (item instanceof CPCItem ) ? ((CPCItem) item).getLargeImageUrl() : null;
    }

    /**
     * 256x256サイズの画像URLを取得する。
     * 表示可能な画像がなければ、CPCItemの場合はその大サイズ画像URL、そうでなければnullを返す。
     *
     * @param item  {@link IchibaItem} 商品の詳細
     * @return 商品画像のURL
     */
    public static String getMediumImageUrl(IchibaItem item) {
        return hasDisplayableImage(item) ? withImageSize(item.getImageUrl(), 256, 256)
                : (item instanceof CPCItem ) ? ((CPCItem) item).getLargeImageUrl() : null;
    }

    /**
     * クエリストリングをURLから除いたものを取得する。
     *
     * @param url    オリジナル
     * @return クエリがないオリジナルURL
     */
    public static String stripQuery(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // Replaces any query with an empty one; an empty or null URL, or any exception
                // while parsing, returns null.
                return Uri.parse(url).buildUpon().query("").build().toString();
            } catch (Exception e) {
                // URL解析例外
            }
        }
        return null;
    }

    /**
     * 指定されたサイズの画像のURLを取得する。
     *
     * @param url    オリジナル
     * @param width  画像の幅
     * @param height 画像の高さ
     * @return 指定されたサイズのURL画像
     */
    public static String withImageSize(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // The query is cleared first, so existing parameters are dropped: a URL with query
                // x=1 ends up with only _ex=256x256 for a 256 by 256 request.
                return Uri.parse(url).buildUpon().query("").appendQueryParameter("_ex", width + "x" + height).build().toString();
            } catch (Exception e) {
                // URL解析例外
            }
        }
        return null;
    }

    /**
     * 現在時刻がポイントレートの期間内であればtrueを返す。
     */
    public static boolean isPointRateActive(IchibaItemWithPoints points) {
        // Each call reads the clock afresh, so the same item can change from active to inactive
        // between calls.
        return isWithinPeriod(points.getPointRateStartTime(), points.getPointRateEndTime());
    }

    /**
     * 現在時刻がショップポイントの期間内であればtrueを返す。
     */
    public static boolean isShopPointActive(IchibaSearchItem item) {
        return isWithinPeriod(item.getShopPointStartTime(), item.getShopPointEndTime());
    }

    private static boolean isWithinPeriod(Date start, Date end) {
        Date now = new Date();
        // Both bounds are optional and inclusive: a null start or end leaves that side open, and a
        // time equal to the start or end still counts as within.
        return ((start == null || !now.before(start)) && (end == null || !now.after(end)));
    }
}
