/*
 * Base for toolbar menu icons that hold a normal and an active drawable resource id, with an enum
 * that maps each icon type to its view id. Each subclass supplies a Builder whose createIcon makes
 * the bare icon, and build then copies the builder's two ids onto it. An id that was never set on
 * the builder stays 0.
 */
package jp.co.valvilio.android.common.menu;

import jp.co.valvilio.android.R;

public abstract class MenuIcon<T> {

    @SuppressWarnings("unused")
    public enum MenuIconType {
        MENU_ICON_R_POINT_CARD(R.id.home_menu_rpointcard),
        MENU_ICON_NOTIFICATION(R.id.home_menu_notification),
        MENU_ICON_POINT_RATE(R.id.home_menu_point_rate),
        @Deprecated
        MENU_ICON_CART(R.id.cart_button),
        MENU_ICON_DISCOVER(R.id.home_menu_discover),
        MENU_ICON_CLOSE(R.id.home_menu_close);

        /**
         * The view id that setMenuIconsVisible-style callers use to find this icon in the layout.
         */
        public int mResourceId;

        MenuIconType(int resourceId) {
            mResourceId = resourceId;
        }

        public int getResourceId() {
            return mResourceId;
        }
    }

    public int iconResId;

    public int activeIconResId;

    public void setActiveIconResId(int activeIconResId) {
        this.activeIconResId = activeIconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public static abstract class Builder<ICON extends MenuIcon> {

        public int iconResId;

        public int activeIconResId;

        public abstract ICON createIcon();

        public Builder<ICON> setActiveIconResId(int activeIconResId) {
            this.activeIconResId = activeIconResId;
            return this;
        }

        public Builder<ICON> setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        /**
         * createIcon runs first, so the subclass decides the concrete type. The ids are applied
         * afterwards and overwrite any values that createIcon set.
         */
        public ICON build() {
            ICON icon = createIcon();
            icon.setIconResId(iconResId);
            icon.setActiveIconResId(activeIconResId);

            return icon;
        }
    }
}
