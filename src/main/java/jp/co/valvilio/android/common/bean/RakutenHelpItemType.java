/*
 * Row kinds that help items report through getItemType.
 */
package jp.co.valvilio.android.common.bean;

public enum RakutenHelpItemType {
    TITLE_ITEM,
    NORMAL_ITEM,
    BOTTOM_ITEM,
    APP_VERSION_ITEM
}
