/*
 * Holds one row of fashion ads and its position for a banner list, and reports the FASHION_ROW row
 * type. The ad list is copied when stored and again when read, so callers never share the stored
 * list.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.AdModel;

/**
 * Extend this class when you wish to insert an "Fashion" row.
 */
public class FashionRowImageType implements BannerImageRow {

    List<AdModel> ads;

    int index;

    public FashionRowImageType(List<AdModel> ads, int index) {
        this.ads = new ArrayList<AdModel>(ads);
        this.index = index;
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.FASHION_ROW;
    }

    public List<AdModel> getAds() {
        return new ArrayList<AdModel>(ads);
    }

    public int getIndex() {
        return index;
    }

    /**
     * getDimensionPixelSize converts the fashion_max_width dimension to whole pixels for the
     * display density of the given context.
     */
    public static int getMaxWidth(Context ctx) {
        return ctx.getResources().getDimensionPixelSize(R.dimen.fashion_max_width);
    }
}
