/*
 * Supplies the RPointCard toolbar icon as a single lazily built instance with a Void type
 * argument, whose icon never shows a badge.
 */
package jp.co.valvilio.android.common.menu;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ToolbarMenuIconView;

public class RPointCardMenuIcon extends MenuIcon<Void> {
    private static RPointCardMenuIcon instance;

    private RPointCardMenuIcon() {

    }

    public static RPointCardMenuIcon getInstance() {
        if (instance == null) {
            MenuIcon.Builder rPointCardBuilder =
                    new RPointCardIconBuilder().setBaseDrawableRes(R.drawable.ic_rpointcard_toolbar)
                            .setDefaultDrawableRes(R.drawable.ic_rpointcard_toolbar);
            instance = (RPointCardMenuIcon) rPointCardBuilder.create();
        }
        return instance;
    }

    /**
     * The count is ignored; whatever value arrives, the view is reset to the base drawable, which
     * getInstance set to the same resource as the default.
     */
    @Override public void updateBadge(Context context,
            ToolbarMenuIconView rPointCardMenuIconView, int count) {
        // RPointCard Menu Icon doesn't use badge
        rPointCardMenuIconView.setIconDrawable(getBaseDrawable());
    }

    public static class RPointCardIconBuilder extends MenuIcon.Builder {
        @Override protected MenuIcon build() {
            return createIcon();
        }

        /**
         * Only this builder calls the private constructor.
         */
        protected RPointCardMenuIcon createIcon() {
            return new RPointCardMenuIcon();
        }
    }
}
