package jp.co.valvilio.android.home.campaign;

/**
 * Extend this class when you wish to insert an "reload" button to trigger a reload for the banner.
 */
public class ReloadRowImageType implements BannerImageRow {

    int index;

    /**
     * The index is fixed at construction; only it differs between reload rows.
     */
    public ReloadRowImageType(int index) {
        this.index = index;
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.RELOAD;
    }

    public int getIndex() {
        return index;
    }

}
