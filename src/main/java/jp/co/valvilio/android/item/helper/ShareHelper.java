package jp.co.valvilio.android.item.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopId;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemSellType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemType;

/**
 * Helper to create Intent instances for sharing or launching related apps like LINE app.
 */
public class ShareHelper {
    private Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * A NameNotFoundException from getPackageInfo is the only signal that the package is absent.
     */
    public boolean isLineInstalled() {
        PackageManager packageManager = context.getPackageManager();
        try {
            String lineIdName = "jp.naver.line.android";
            packageManager.getPackageInfo(lineIdName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Creates intent to launch LINE app.
     *
     * @param ichibaItem The IchibaItem details.
     * @return Intent to launch LINE app.
     */
    public Optional<Intent> createLineShareIntent(@Nullable IchibaItem ichibaItem) {
        // Short circuit if the ichibaItem is null
        if (ichibaItem == null) {
            return Optional.empty();
        }

        // The appended text is already URL-encoded, so spaces and reserved characters cannot break
        // the URI.
        String lineUri = "line://msg/text/" + buildLineShareText(ichibaItem);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(lineUri));

        // An installed package may still register no activity for this URI. Starting such an
        // intent would throw ActivityNotFoundException, so the case is reported and an empty
        // result is returned instead.
        if (!canHandleIntent(intent)) {
            Services.getStateLog().logError("Failed to launch LINE app after verifying LINE package is there", new Exception(intent.toString()));
            return Optional.empty();
        }

        return Optional.ofNullable(intent);
    }

    /**
     * Builds share text which includes item name and item url.
     *
     * @param ichibaItem IchibaItem details.
     * @return Share text.
     */
    private String buildLineShareText(final IchibaItem ichibaItem) {
        String itemName = ichibaItem.getItemName();
        String itemUrl = ichibaItem.getItemUrl();
        String text = String.format(context.getString(R.string.app_line_share_format), itemName, itemUrl);
        try {
            // URLEncoder encodes spaces as "+". Every Java platform must support UTF-8, so the
            // empty-text fallback is not expected to run.
            text = URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            text = "";
        }
        return text;
    }

    /**
     * Whether the item is purchasable or not.
     *
     * @param ichibaItem       ichiba item
     * @param ichibaItemDetail ichiba item detailed
     * @return Whether the item is purchasable or not.
     */
    public boolean isPurchasable(@Nullable IchibaItemWithShopId ichibaItem
            , IchibaItemDetail ichibaItemDetail) {

        // A null item or detail is not purchasable. Otherwise the item must be of NORMAL type,
        // have a NORMAL or PREORDER sell type, not be limited, and not belong to the listed shop
        // id. These mirror the rules that send getCartType to the web page.
        if (ichibaItem == null
                || ichibaItemDetail == null
                || ichibaItemDetail.getType() != ItemServerItemType.NORMAL
                || (ichibaItemDetail.getDetailSellType() != ItemServerItemSellType.NORMAL // 通常
                && ichibaItemDetail.getDetailSellType() != ItemServerItemSellType.PREORDER) // 予約販売商品の申し込み
                || 278256L == ichibaItem.getShopId() // excluded shop
                || ichibaItemDetail.isLimited()//限定商品
                ) {
            return false;
        }

        return true;
    }

    /**
     * @param itemInfo the itemInfo.
     * @return the Uri of the review writing page specified by shopId and itemId.
     */
    public Uri getWriteReviewUri(ItemInfo itemInfo) {
        String url = context.getString(R.string.item_write_review_url_format,
                "http://review.example/wd/", itemInfo.getShopId(), itemInfo.getItemId());
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        return builder.build();
    }

    /**
     * Creates the room intent for the item code.
     */
    public Optional<Intent> createRoomShareIntent(IchibaItem ichibaItem) {
        // ichibaItem must not be null. A null or empty item code yields an empty result.
        String channel = ichibaItem.getItemCode();
        return createRoomIntent(channel);
    }

    /**
     * Creates the view intent built from the room share format.
     */
    public Optional<Intent> createRoomIntent(@Nullable String channel) {
        if (TextUtils.isEmpty(channel)) {
            return Optional.empty();
        }

        // The format resource is expected to take the channel as its single argument.
        String uri = String.format(context.getResources().getString(R.string.app_room_share_format), channel);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));

        return Optional.ofNullable(intent);
    }

    /**
     * Creates the intent to share the item to another (external) app.
     */
    public Optional<Intent> createItemShareIntent(@Nullable IchibaItem ichibaItem) {
        if (ichibaItem == null) {
            return Optional.empty();
        }
        return createShareIntent(ichibaItem.getItemUrl(), ichibaItem.getItemName());
    }

    /**
     * Creates the intent to share the item to another (external) app.
     */
    public Optional<Intent> createShareIntent(@Nullable String url, @Nullable String text) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(text)) {
            return Optional.empty();
        }

        String truncatedText = text;
        // Text over 40 characters is cut and an ellipsis is appended. For example, a 50-character
        // name becomes 40 characters plus the ellipsis, 41 in total.
        if (text.length() > 40) {
            truncatedText = String.format("%s\u2026", text.substring(0, 40));
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareText = String.format(context.getString(R.string.share_format), truncatedText, url);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        // A chooser is returned only when some activity accepts plain-text ACTION_SEND.
        if (!canHandleIntent(shareIntent)) {
            return Optional.empty();
        }
        return Optional.ofNullable(Intent.createChooser(shareIntent,
                context.getString(R.string.share_choice)));
    }

    /**
     * Creates the intent to share the shop to another (external) app.
     */
    public Optional<Intent> createShopShareIntent(IchibaItem ichibaItem) {
        if (ichibaItem == null) {
            return Optional.empty();
        }

        String shopName = ichibaItem.getShopName();
        String shopCode = ichibaItem.getShopCode();
        String shopUrl = ichibaItem.getShopUrl();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareText = String.format(context.getString(R.string.item_shop_share_format),
                shopName, shopCode, shopUrl);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        if (!canHandleIntent(shareIntent)) {
            return Optional.empty();
        }
        return Optional.ofNullable(Intent.createChooser(shareIntent,
                context.getString(R.string.share_choice)));
    }

    public boolean canHandleIntent(Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags of 0 apply no extra filtering, so any matching activity makes the intent count as
        // handleable.
        List<ResolveInfo> infoList = packageManager.queryIntentActivities(intent, 0 /*default*/);
        return infoList.size() > 0;
    }

    /**
     * message is a string resource id, resolved with this helper's context.
     */
    public void showMessage(final int message, final FragmentActivity activity) {
        String messageStr = context.getString(message);
        Messages.create(context)
                .setMessage(messageStr)
                .show(activity);
    }
}
