/*
 * Campaign banner row holding a list of campaign contents and the base index reported on clicks;
 * maxWidth supplies the width cap the adapter uses to compute columns.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;

public class CampaignRowImageType implements BannerImageRow {
    /**
     * A private copy; every read returns a new copy.
     */
    List<IchibaCampaignListTargetContents> contents;
    int indexReferenceId = 0;

    public CampaignRowImageType(List<IchibaCampaignListTargetContents> contents,
                                int indexReferenceId) {
        // Copying detaches the row from later changes to the caller's list.
        this.contents = new ArrayList<>(contents);
        this.indexReferenceId = indexReferenceId;
    }

    /**
     * The maximum banner width in pixels, read from a dimension resource.
     */
    public static int maxWidth(Context context) {
        Resources res  = context.getResources();
        return res.getDimensionPixelSize(R.dimen.campaign_max_width);
    }

    @Override
    public BannerImageRowType getRowType() {
        return BannerImageRowType.CAMPAIGN_ROW;
    }

    /**
     * Returns a new list on each call, so callers in a loop copy it again on each call.
     */
    public List<IchibaCampaignListTargetContents> getContents() {
        return new ArrayList<>(contents);
    }

    public int getIndexReferenceId() {
        return indexReferenceId;
    }
}
