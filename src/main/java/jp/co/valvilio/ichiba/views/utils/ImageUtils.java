/*
 * Builds image urls at a requested pixel size and measures views and bitmaps to choose or check
 * that size. toThumbnailHeadUrl moves known image hosts onto their https thumbnail heads.
 * getResizedImageUrl clamps the size to minSize..maxSize and appends the resize option for the
 * matching url family. buildResizedUrl, getItemImageUrl and getThumbnailUrl all build on it. The
 * only shared state is the pair of static size bounds read by every clamp.
 */
package jp.co.valvilio.ichiba.views.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Pattern;

import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;
import jp.co.valvilio.ichiba.views.R;

@Deprecated
public class ImageUtils {

    /**
     * Bounds for the requested thumbnail size.
     */
    public static int maxSize = 700;
    /**
     * Both bounds are mutable statics, so changing one shifts every clamp in this class. Keep
     * minSize <= maxSize: otherwise max(minSize, min(size, maxSize)) always yields minSize.
     */
    public static int minSize = 64;

    /**
     * Replaces a known image url head with the matching https thumbnail head.
     */
    public static String toThumbnailHeadUrl(Context context, String imageUrl) {
        // Null and empty input both give "", so this method never returns null.
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        // Heads are tried in this order and only the first match is rewritten; a url matching none
        // comes back unchanged. Both the http and https form of each image head map to the same
        // https thumbnail head.
        if (imageUrl.startsWith(context.getString(R.string.image_url_mall_head))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_mall_head),
                    context.getString(R.string.thumbnail_url_mall_head_https));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_mall_head_https))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_mall_head_https),
                    context.getString(R.string.thumbnail_url_mall_head_https));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_gold_head))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_gold_head),
                    context.getString(R.string.thumbnail_url_gold_head_https));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_gold_head_https))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_gold_head_https),
                    context.getString(R.string.thumbnail_url_gold_head_https));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_new_domain_head_http))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_new_domain_head_http),
                    context.getString(R.string.thumbnail_url_new_domain_head_https));
        } else if (imageUrl.startsWith(context.getString(R.string.image_url_new_domain_head_https))) {
            imageUrl = imageUrl.replaceFirst(context.getString(R.string.image_url_new_domain_head_https),
                    context.getString(R.string.thumbnail_url_new_domain_head_https));
        }

        return imageUrl;
    }

    public static String buildResizedUrl(Context context, String image, int fetchSize) {
        // The patterns are compiled from string resources on every call. image must be non-null,
        // because Pattern.matcher throws on null.
        Pattern mallThumbnailPattern = Pattern.compile(context.getString(R.string.thumbnail_url_mall_head_regex));
        Pattern goldThumbnailPattern = Pattern.compile(context.getString(R.string.thumbnail_url_gold_head_regex));
        Uri.Builder builder;
        if (mallThumbnailPattern.matcher(image).matches() || goldThumbnailPattern.matcher(image).matches()) {
            // Thumbnail urls go through getResizedImageUrl, which clamps fetchSize to 64..700, and
            // then get an extra s=2 query parameter.
            builder = Uri.parse(getResizedImageUrl(context, image, fetchSize)).buildUpon();
            builder.appendQueryParameter("s", "2");
        } else {
            // Other urls keep their path and get a resize query parameter built from a format
            // resource. fetchSize is not clamped here, so 1000 stays 1000.
            Uri uri = Uri.parse(image);
            builder = uri.buildUpon()
                    .appendQueryParameter("resize", String.format(context.getString(R.string.room_feed_image_fetch_request_format), fetchSize));
        }
        return builder.build().toString();
    }

    public static String getResizedImageUrl(Context context, String imageUrl, int size) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        // The head is rewritten first so the thumbnail patterns below also match http image input.
        String url = toThumbnailHeadUrl(context, imageUrl);
        // Clamp examples: size 1000 gives 700, size 10 gives 64, size 300 stays 300.
        int fixedSize = Math.max(minSize, Math.min(size, maxSize));
        //old url
        Pattern p = Pattern.compile(context.getString(R.string.thumbnail_url_mall_head_regex));
        Pattern p_gold = Pattern.compile(context.getString(R.string.thumbnail_url_gold_head_regex));
        if (p.matcher(url).matches() || p_gold.matcher(url).matches()) {
            // Any existing resize option is cut off first, so repeated calls do not stack options.
            // The test is > 0: not found (-1) keeps the whole url, and the size then fills both
            // width and height of the format.
            int optionHeadIndex = url.indexOf(context.getString(R.string.thumbnail_url_resize_option_head));
            if (optionHeadIndex > 0) {
                url = url.substring(0, optionHeadIndex);
            }
            url += context.getString(R.string.thumbnail_url_resize_option_format,
                    fixedSize, fixedSize);
            return url;

        }//new url
        else if (url.startsWith(context.getString(R.string.thumbnail_url_new_domain_head_https)) ||
                url.startsWith(context.getString(R.string.thumbnail_url_new_domain_ran_img_head_https))) {
            // The new-domain family uses the same strip-then-append steps with its own option head
            // and format.
            int optionHeadIndex = url.indexOf(context.getString(R.string.thumbnail_url_resize_option_new_head));
            if (optionHeadIndex > 0) {
                url = url.substring(0, optionHeadIndex);
            }
            url += context.getString(R.string.thumbnail_url_resize_option_new_format,
                    fixedSize, fixedSize);
            return url;
        }

        // Neither family matched, so the argument comes back as given, not url, and any head
        // rewrite from toThumbnailHeadUrl is dropped.
        return imageUrl;
    }

    public static int getMaxLayoutSize(View view) {
        int maxLayoutSize;
        // The view must already have layout params; the values read are raw layout sizes.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which have no fixed size. A fixed 120 by 80
        // view returns 120.
        if (width == -2 || width == -1 || height == -2 || height == -1) {
            throw new IllegalArgumentException("image view width/height layout parameter should be fixed size.");
        }
        maxLayoutSize = Math.max(width, height);

        return maxLayoutSize;
    }

    public static String getItemImageUrl(Context context, IchibaItem item, int size) {
        // size 0 gives null, but a negative size is not rejected and clamps to 64 below.
        if (item == null || !item.hasImage() || size == 0) {
            return null;
        }

        int fixedSize = Math.max(minSize, Math.min(size, maxSize));

        // A displayable image wins even for ads; the ad urls are used only when none is
        // displayable.
        if (IchibaItemUtils.hasDisplayableImage(item)) {
            return getResizedImageUrl(context, item.getImageUrl(), fixedSize);
        } else if (item instanceof CPCItem) {
            // Ad is different
            CPCItem ad = (CPCItem) item;
            // Ads use their prepared urls instead of resizing: fixedSize 256 or more picks the
            // large url, so a size of 200 picks the medium one.
            if (fixedSize >= 256) {
                return ad.getLargeImageUrl();
            } else {
                return ad.getMediumImageUrl();
            }
        }
        // Reached by a non-ad item that has no displayable image.
        return null;
    }

    public static String getThumbnailUrl(String originalUrl, int size, Context context) {
        if (StringKt.isNullOrEmpty(originalUrl)) {
            return "";
        }

        // Clamping here and again inside getResizedImageUrl gives the same value, since the clamp
        // is idempotent.
        return ImageUtils.getResizedImageUrl(context, originalUrl, Math.max(minSize, Math.min(size, maxSize)));
    }

    public static int getAvailableSize(View thumbnail, int width, int height) {
        // Zero width or height returns 0 before layout params are read. Null layout params fail
        // the instanceof check and count as no margins.
        if (width == 0 || height == 0) {
            return 0;
        }
        final ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
        final int paddingHorizontal;
        int paddingVertical;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Margins, not the view's padding, are subtracted from the given size.
            paddingHorizontal = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            paddingVertical = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        } else {
            paddingHorizontal = 0;
            paddingVertical = 0;
        }

        // A 300 by 200 area with 8+8 horizontal and 4+4 vertical margins gives min(284, 192) =
        // 192. Margins larger than the size give a negative result.
        return Math.min(width - paddingHorizontal, height - paddingVertical);
    }

    /**
     * Checks that the bitmap exists and is larger than 1x1.
     *
     * @param bitmap the {@link android.graphics.Bitmap} to be checked.
     * @return the result of the check.
     */
    public static boolean isValidBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }

        // A 1 by 1 or a 1 by 100 bitmap fails, while 2 by 2 passes.
        return bitmap.getWidth() > 1 && bitmap.getHeight() > 1;

    }
}
