package jp.co.valvilio.ichiba.widget.popupmenu;

import org.jetbrains.annotations.Nullable;

/**
 * Only onSelectionChanged must be implemented; item-checked events are ignored unless overridden.
 * Both selection arguments may be null.
 */
public interface CommonPopupMenuListener {
    /**
     * called after a popup menu item's selected state changed
     */
    default void onMenuItemChecked(MenuItem menuItem, Boolean isChecked) {
        //to be override
    }

    /**
     * called whenever there is a selection change
     */
    void onSelectionChanged(@Nullable Long itemId, @Nullable Long selectionResId);
}
