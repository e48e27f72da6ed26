/*
 * Row model for the banner list, whose getRowType selects the view that gets built.
 */
package jp.co.valvilio.android.home.campaign;

public interface BannerImageRow {
    BannerImageRowType getRowType();
}
