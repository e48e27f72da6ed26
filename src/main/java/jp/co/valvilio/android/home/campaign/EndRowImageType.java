package jp.co.valvilio.android.home.campaign;

/**
 * Extend this class when you wish to insert an "End" row (row end).
 */
public class EndRowImageType implements BannerImageRow {

    int index;

    public EndRowImageType(int index) {
        this.index = index;
    }

    /**
     * Always END; the index does not change the row type, and this class has no getter for it.
     */
    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.END;
    }

}
