/*
 * Supplies the toolbar notification icon as one lazily built instance: getInstance creates it
 * through NotificationBuilder with the same drawable as base and default, updateBadge shows either
 * a count badge or the plain icon, and onClick opens NotificationActivity. The HomePreferences
 * type argument is what onClick receives, though it is not read there.
 */
package jp.co.valvilio.android.common.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.view.ToolbarMenuIconView;
import jp.co.valvilio.android.home.HomePreferences;
import jp.co.valvilio.android.notification.NotificationActivity;

public class NotificationMenuIcon extends MenuIcon<HomePreferences> {
    private static NotificationMenuIcon instance;

    private NotificationMenuIcon() {

    }

    public static NotificationMenuIcon getInstance() {
        if (instance == null) {
            MenuIcon.Builder notificationBuilder =
                    new NotificationBuilder().setBaseDrawableRes(R.drawable.ic_osirase_toolbar_notext)
                            .setDefaultDrawableRes(R.drawable.ic_osirase_toolbar_notext);
            instance = (NotificationMenuIcon) notificationBuilder.create();
        }
        return instance;
    }

    @Override public void updateBadge(Context context,
            ToolbarMenuIconView considerationMenuIconView, int count) {
        if (count > 0) {
            // A count of 3 becomes "3" and anything from 100 up becomes "99+"; the text is
            // rendered into a drawable and layered onto the base icon.
            String considerationCountString = count > 99 ? "99+" : String.valueOf(count);
            Drawable considerationDrawable = createCountDrawable(context, considerationCountString);
            Drawable badgeConsiderationDrawable =
                    ImageUtils.createBadgeDrawable(context, getBaseDrawable(), considerationDrawable);
            considerationMenuIconView.setIconDrawable(badgeConsiderationDrawable);
        } else {
            // Zero or negative counts drop the badge by showing the default drawable.
            considerationMenuIconView.setIconDrawable(getDefaultDrawable());
        }
    }

    @Override public void onClick(Context context,
            HomePreferences preferences) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    public static class NotificationBuilder extends MenuIcon.Builder {
        @Override protected MenuIcon build() {
            return createIcon();
        }

        /**
         * createIcon is the only caller of the private constructor, so instances come only from
         * this builder.
         */
        protected NotificationMenuIcon createIcon() {
            return new NotificationMenuIcon();
        }
    }
}
