/*
 * Opens an image zoom dialog for a clicked item using the item's default image URL;
 * fragmentManager must be assigned before the first click because the dialog is shown through it.
 */
package jp.co.valvilio.android.common.listener;

import androidx.fragment.app.FragmentManager;

import jp.co.valvilio.android.common.dialog.ImageDialogFragment;
import jp.co.valvilio.api.ichiba.model.IchibaItem;
import jp.co.valvilio.api.ichiba.util.IchibaItemUtils;

@Deprecated
public class ItemClickImageZoomListener<T extends IchibaItem> implements ItemClickListener<T> {

    public FragmentManager fragmentManager;

    @Override
    public void onItemClick(T item) {
        showZoomDialog(item);
    }

    private void showZoomDialog(T item) {
        String imageUrl = IchibaItemUtils.getDefaultImageUrl(item);
        // Items without a default image URL are ignored and no dialog opens.
        if (imageUrl != null) {
            ImageDialogFragment dialog = ImageDialogFragment.newInstance(imageUrl);
            dialog.show(fragmentManager, "zoom-dialog");
        }
    }

}
