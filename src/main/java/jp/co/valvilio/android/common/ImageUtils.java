/*
 * Builds image and thumbnail URLs for items from a requested pixel size, and also does small view
 * and bitmap size jobs. The item URL methods clamp the size, then pick a sized, medium or small
 * image URL through IchibaItemUtils. The thumbnail path runs getThumbnailUrl, then
 * resizeThumbnailUrl, then replaceImageHost; the prefixes it rewrites and appends come from string
 * resources. The rest measures views or rasterises a badge-decorated drawable, and shares no state
 * with the URL code beyond the two size bounds.
 */
package jp.co.valvilio.android.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.BadgeView;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.util.IchibaItemUtils;

/**
 * Common Utility to deal with image.
 */
public class ImageUtils {

    /**
     * Upper clamp bound, in px, for getItemImageUrl, getThumbnailUrl and resizeThumbnailUrl. It is
     * public and mutable, so a change affects every later call.
     */
    public static int maxImageSize = 700;

    /**
     * Lower clamp bound paired with maxImageSize. For example, a request of 30 becomes 64 and a
     * request of 1000 becomes 700.
     */
    public static int minImageSize = 64;

    /**
     * アイテムの画像を表示するのに適したURLを取得する.
     *
     * @param item   IchibaItemモデルのオブジェクト
     * @param imageSize 要求画像サイズ（縦または横の長いほうの長さをpxで指定する）。 minImageSize～maxImageSizeの範囲に収める。0の場合はnullを返す
     * @return アイテムの画像を表示するのに適したURL
     */
    public static String getItemImageUrl(final IchibaItem item, int imageSize) {

        // 画像用URL
        String itemImageUrl = null;

        // A size of 0 returns null, but a negative size still passes and is clamped up to
        // minImageSize.
        if ((item != null) && item.hasImage() && (imageSize != 0)) {

            // サイズを範囲内に収める
            imageSize = Math.max(minImageSize, Math.min(imageSize, maxImageSize));

            // A displayable image gets a URL sized exactly to the request. Otherwise only a
            // threshold of 256 picks between medium and small, so 200 gives small and 300 gives
            // medium.
            if (IchibaItemUtils.hasDisplayableImage(item)) {
                // 表示可能小画像がある場合
                itemImageUrl = IchibaItemUtils.withImageSize(item.getImageUrl(), imageSize, imageSize);
            } else if (imageSize >= 256) {
                // 256px以上の画像の場合
                itemImageUrl = IchibaItemUtils.getMediumImageUrl(item);
            } else {
                itemImageUrl = IchibaItemUtils.getSmallImageUrl(item);
            }
        }

        return itemImageUrl;
    }

    /**
     * アイテムのタイルモード画像URLを取得する.
     *
     * @param item IchibaItemモデルのオブジェクト
     * @param imageSize 要求画像サイズ（縦または横の長いほうの長さをpxで指定する）。64～700の範囲に収める。0の場合はnullを返す
     * @param isTileMode trueの場合はタイル、falseの場合はフィルモード
     * @return アイテムの画像を表示するのに適したURL
     */
    public static String getItemImageUrlWithMode(final IchibaItem item, int imageSize, boolean isTileMode) {

        // 画像用URL
        String itemImageUrl = null;

        // Same selection as getItemImageUrl, but the clamp uses the literals 64 and 700, so
        // changing minImageSize or maxImageSize does not affect this method.
        if ((item != null) && item.hasImage() && (imageSize != 0)) {

            // サイズを範囲内に収める
            imageSize = Math.max(64, Math.min(imageSize, 700));

            Uri.Builder uriBuilder;
            if (IchibaItemUtils.hasDisplayableImage(item)) {
                // 表示可能小画像がある場合
                uriBuilder = Uri.parse(IchibaItemUtils.withImageSize(item.getImageUrl(), imageSize, imageSize)).buildUpon();
            } else if (imageSize >= 256) {
                // 256px以上の画像の場合
                uriBuilder = Uri.parse(IchibaItemUtils.getMediumImageUrl(item)).buildUpon();
            } else {
                uriBuilder = Uri.parse(IchibaItemUtils.getSmallImageUrl(item)).buildUpon();
            }

            // Adds an "s" query parameter to whichever URL was chosen: "1" for tile mode, "2" for
            // fill mode.
            uriBuilder.appendQueryParameter("s", isTileMode ? "1" : "2");
            itemImageUrl = uriBuilder.build().toString();
        }

        return itemImageUrl;
    }

    /**
     * サムネイル用のURLを取得する.
     *
     * @param itemThumbnailUrl サムネイル画像URL
     * @param imageSize        画像サイズ
     * @param context Context
     * @return リサイズした場合はリサイズ後のURL
     */
    public static String getThumbnailUrl(final String itemThumbnailUrl, int imageSize, final Context context) {
        // Null or empty input gives an empty string, not null, unlike the item URL methods.
        if (TextUtils.isEmpty(itemThumbnailUrl)) {
            return "";
        } else {
            // サイズを範囲内に収める
            imageSize = Math.max(minImageSize, Math.min(imageSize, maxImageSize));

            // The clamped size is clamped again inside resizeThumbnailUrl, which is harmless
            // because clamping twice changes nothing.
            return resizeThumbnailUrl(context, itemThumbnailUrl, imageSize);
        }
    }

    /**
     * Rewrites only the first matching image host prefix into its thumbnail host. The mall prefix
     * is checked before the gold prefix, and a URL matching neither is returned unchanged.
     */
    public static String replaceImageHost(final Context context, final String imageUrl) {
        String thumbnailUrl = imageUrl;

        if (imageUrl.startsWith(context.getString(R.string.image_url_mall_head))) {
            thumbnailUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_mall_head),
                    context.getString(R.string.thumbnail_url_mall_head));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_gold_head))) {
            thumbnailUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_gold_head),
                    context.getString(R.string.thumbnail_url_gold_head));
        }

        return thumbnailUrl;
    }

    /**
     * Host rewriting comes first, so the thumbnail-prefix check below also accepts plain image
     * URLs.
     */
    public static String resizeThumbnailUrl(final Context context, final String imageUrl, final int imageSize) {
        String thumbnailUrl = imageUrl;

        thumbnailUrl = replaceImageHost(context, thumbnailUrl);

        // URLs that are not on either thumbnail host after rewriting come back without any resize
        // option.
        if (thumbnailUrl.startsWith(context.getString(R.string.thumbnail_url_mall_head))
                || thumbnailUrl.startsWith(context.getString(R.string.thumbnail_url_gold_head))) {

            int optionHeadPos = thumbnailUrl.indexOf(context.getString(R.string.thumbnail_url_resize_option_head));
            // An existing resize option is cut off before a new one is appended, so repeated calls
            // do not stack options. An option found at index 0 is left in place.
            if (optionHeadPos > 0) {
                thumbnailUrl = thumbnailUrl.substring(0, optionHeadPos);
            }

            // Clamped here as well because this method is public and may be called without going
            // through getThumbnailUrl.
            final int actualImageSize = Math.max(minImageSize, Math.min(imageSize, maxImageSize));
            // The same clamped value fills both placeholders of the format resource, so the
            // thumbnail is requested as a square.
            final String optionStr = context.getString(R.string.thumbnail_url_resize_option_format, actualImageSize, actualImageSize);

            // パラメーター付加
            StringBuilder sb = new StringBuilder(thumbnailUrl);
            sb.append(optionStr);

            thumbnailUrl = sb.toString();
        }

        return thumbnailUrl;
    }

    /**
     * リソースIDの画像にバッジを重ねたドローアブルを返却する.
     *
     * @param context   Context
     * @param drawableId リソースID
     * @param badgeView BadgeView
     * @return Drawable
     */
    public static Drawable createBadgeDrawable(final Context context, final int drawableId, final BadgeView badgeView) {

        // Builds a throwaway off-screen view tree: a FrameLayout holding an ImageView with the
        // resource image.
        FrameLayout fl = new FrameLayout(context);
        fl.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv.setImageResource(drawableId);
        fl.addView(iv);

        // Copies background colour, position, text size, text and margins from the given
        // badgeView. Any other property of it does not carry over.
        BadgeView bv2 = new BadgeView(context, iv);
        bv2.setBadgeBackgroundColor(badgeView.getBadgeBackgroundColor());
        bv2.setBadgePosition(badgeView.getBadgePosition());
        // The size from getTextSize is passed as pixels so it is applied without further unit
        // conversion.
        bv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeView.getTextSize());
        bv2.setText(badgeView.getText());
        bv2.setBadgeMargin(badgeView.getHorizontalBadgeMargin(), badgeView.getVerticalBadgeMargin());
        bv2.show();

        // UNSPECIFIED measure specs let the frame take its content's natural size, since no parent
        // exists to constrain it.
        fl.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // ARGB_8888 keeps transparency around the image and badge. The bitmap is exactly the
        // measured size.
        Bitmap bmp = Bitmap.createBitmap(fl.getMeasuredWidth(), fl.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Layout must run before draw so the child views have positions. Without it they would
        // draw with zero bounds.
        fl.layout(0, 0, fl.getMeasuredWidth(), fl.getMeasuredHeight());
        fl.draw(canvas);

        return new BitmapDrawable(context.getResources(), bmp);
    }

    /**
     * The largest size of the given aspect ratio that fits inside the container.
     */
    public static Point fitInside(Point size, Point container) {
        // Uses the smaller of the two axis ratios so both sides fit. For example, size (400,200)
        // in container (100,100) gives scale min(0.25,0.5)=0.25 and the result (100,50).
        float scale = Math.min((float) container.x / size.x, (float) container.y / size.y);
        return new Point(Math.round(size.x * scale), Math.round(size.y * scale));
    }

    /**
     * ビューの幅、高さパラメータを取得して、幅や高さが設定されているかをチェックする.
     *
     * @param v Viewオブジェクト
     * @return Viewオブジェクト幅、高さの大きいほうの値
     * @throws java.lang.IllegalArgumentException 幅や高さが設定されていない
     */
    public static int getFixedViewSize(View v) {
        // Reads the declared layout params, not measured sizes, so this works before layout has
        // happened.
        int width = v.getLayoutParams().width;
        int height = v.getLayoutParams().height;

        // Either dimension left as WRAP_CONTENT or MATCH_PARENT makes the call throw.
        if ((width == ViewGroup.LayoutParams.WRAP_CONTENT) || (width == ViewGroup.LayoutParams.MATCH_PARENT)
                || (height == ViewGroup.LayoutParams.WRAP_CONTENT) || (height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            throw new IllegalArgumentException(
                    "image view width/height layout parameter should be fixed size.");
        }

        // For example, width 120 and height 80 return 120.
        return Math.max(width, height);
    }

    /**
     * サイズ枠幅-Viewオブジェクトのマージン合計と、サイズ枠高さ-Viewオブジェクトのマージン合計との小さい方を算出する.
     *
     * @param view    サイズ枠
     * @param orgwidth サイズ枠幅
     * @param orgheight サイズ枠高さ
     * @return 算出したサイズ。指定幅か指定高さが０の場合は0
     */
    public static int calculateFitSize(final View view, final int orgwidth, final int orgheight) {
        int fixedWidth = 0;
        int fixedHeight = 0;

        // A zero width or height returns 0 before the view is touched.
        if (orgwidth == 0 || orgheight == 0) {
            return 0;
        }

        // マージンをとる
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // Layout params without margins leave both deductions at 0.
        if (p instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mpr = ((ViewGroup.MarginLayoutParams) p);
            fixedWidth += mpr.leftMargin + mpr.rightMargin;
            fixedHeight += mpr.topMargin + mpr.bottomMargin;
        }

        // 指定幅/高さから引いた値同士を比較して小さい方を返す
        return Math.min(orgwidth - fixedWidth, orgheight - fixedHeight);
    }

    /**
     * ビットマップが有効なビットマップかどうかをチェックする.
     *
     * @param bitmap ビットマップ
     * @return true 有効なビットマップ
     */
    public static boolean isValidBitmap(final Bitmap bitmap) {
        // A bitmap of 1 px in either dimension is treated as invalid, not only a null one.
        return bitmap != null && bitmap.getWidth() > 1 && bitmap.getHeight() > 1;
    }
}
