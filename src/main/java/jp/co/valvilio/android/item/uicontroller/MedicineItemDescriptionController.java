/*
 * Supplies the medicine caption title and the medicine's own caption text for an item description
 * section, returning null content when the detail carries no medicine data.
 */
package jp.co.valvilio.android.item.uicontroller;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class MedicineItemDescriptionController extends ItemDescriptionBaseController {

    @Override
    protected String getTitle(IchibaItemDetail itemDetail) {
        return getActivity().getResources().getString(R.string.item_desc_medicine_caption);
    }

    @Override
    protected String getContent(IchibaItemDetail itemDetail) {
        return itemDetail.getMedicine() != null ? itemDetail.getMedicine().getMedCaption() : null;
    }
}
