package jp.co.valvilio.android.home.campaign;

/**
 * Extend this class when you wish to insert an "Progress" ui.
 */
public class ProgressRowImageType implements BannerImageRow {

    int index;

    /**
     * The index is fixed at construction; unlike the header row there is no setter.
     */
    public ProgressRowImageType(int index) {
        this.index = index;
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.PROGRESS;
    }

    public int getIndex() {
        return index;
    }

}
