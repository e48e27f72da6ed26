/*
 * Row model for a blank filler row, holding a height value alongside its EMPTY type.
 */
package jp.co.valvilio.android.home.campaign;

/**
 * 空白列
 */
public class EmptyRowImageType implements BannerImageRow{
    int height;
    public EmptyRowImageType(int height) {
        this.height = height;
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.EMPTY;
    }

    public int getHeight() {
        return height;
    }
}
