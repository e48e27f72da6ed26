/*
 * Provides the toolbar cart icon as a lazily created single instance whose badge shows the cart
 * item count and whose click opens the cart page in WebViewActivity. getInstance builds the
 * instance once through CartIconBuilder with the same drawable for base and default, updateBadge
 * swaps the drawable on a ToolbarMenuIconView, and onClick chooses the URL from the scid found in
 * the bundle.
 */
package jp.co.valvilio.android.common.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.view.ToolbarMenuIconView;
import jp.co.valvilio.android.webview.WebViewActivity;

public class CartMenuIcon extends MenuIcon<Bundle> {
    private static CartMenuIcon instance;
    private static String cartUrlWithScid = "https://cart.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_icon_cart_upperright";
    private static String cartUrl = "https://cart.shop.example/rms/mall/bss/cartall/";

    private CartMenuIcon() {

    }

    public static CartMenuIcon getInstance() {
        if (instance == null) {
            MenuIcon.Builder cartBuilder =
                    new CartIconBuilder().setBaseDrawableRes(R.drawable.ic_cart_toolbar)
                            .setDefaultDrawableRes(R.drawable.ic_cart_toolbar);
            instance = (CartMenuIcon) cartBuilder.create();
        }
        return instance;
    }

    @Override public void updateBadge(Context context,
            ToolbarMenuIconView cartMenuIconView, int count) {
        if (count > 0) {
            // Counts above 99 are capped: 7 shows "7", 150 shows "99+"; zero or a negative count
            // takes the else branch and shows the plain default icon.
            String cartCountString = count > 99 ? "99+" : String.valueOf(count);
            Drawable cartDrawable = createCountDrawable(context, cartCountString);
            Drawable badgeCartDrawable = ImageUtils.createBadgeDrawable(context, getBaseDrawable(), cartDrawable);
            cartMenuIconView.setIconDrawable(badgeCartDrawable);
        } else {
            cartMenuIconView.setIconDrawable(getDefaultDrawable());
        }
    }

    @Override public void onClick(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String scid = bundle.getString("click_arg_scid", null);

        // With no scid in the bundle, absent or empty, the preset URL carrying a fixed scid
        // parameter is used; otherwise the base cart URL gets the caller's scid appended by
        // WebOpenUtil.
        String url = TextUtils.isEmpty(scid) ? cartUrlWithScid : WebOpenUtil.appendScid(cartUrl, scid, true);
        intent.putExtra("CalledURL", url);

        context.startActivity(intent);
    }

    public static class CartIconBuilder extends MenuIcon.Builder {
        @Override protected MenuIcon build() {
            return createIcon();
        }

        protected CartMenuIcon createIcon() {
            return new CartMenuIcon();
        }
    }
}
