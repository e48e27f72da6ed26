/*
 * Supplies the standard description title and the catalog's smart item caption as content for an
 * item description section, and expects the detail to carry a catalog.
 */
package jp.co.valvilio.android.item.uicontroller;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class NormalItemDescriptionController extends ItemDescriptionBaseController {

    @Override
    protected String getTitle(final IchibaItemDetail itemDetail) {
        return getActivity().getResources().getString(R.string.item_desc_caption);
    }

    @Override
    protected String getContent(final IchibaItemDetail itemDetail) {

        return itemDetail.getCatalog().getSmartItemCaption();
    }
}
