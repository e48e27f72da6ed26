package jp.co.valvilio.android.home.campaign;

/**
 * Extend this class when you wish to insert a "Header" row
 */
public class HeaderRowImageType implements BannerImageRow {

    String title;

    /**
     * The index inside the adapter that header row is put inside.
     */
    int index;

    /**
     * The index stays 0 until setIndex is called, because the constructor takes only the title.
     */
    public HeaderRowImageType(String title) {
        this.title = title;
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.HEADER;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
