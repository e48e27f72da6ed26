package jp.co.valvilio.android.imagerecognition;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;

public enum ImagePickerType implements Stringable {
    /**
     * UNKNOWN has no action, type or label and is never listed. Constant order matters because
     * ordinals are used as request codes.
     */
    UNKNOWN(null, null, -1),
    STORED(Intent.ACTION_GET_CONTENT, "image/*", R.string.image_picker_stored),
    CAPTURED(MediaStore.ACTION_IMAGE_CAPTURE, null, R.string.image_picker_captured);

    private int mStringId;
    private String mIntentType;
    private String mIntentAction;

    /**
     * Returns the right ImagePickerType based on a label text string.
     *
     * @param text    the text to find a ImagerPickerType with
     * @param context the context to retrieve stored string IDs
     * @return the found ImagePickerType, or UNKNOWN if failed
     */
    public static ImagePickerType from(String text, Context context) {
        // Compares text with each label resolved through the given context. UNKNOWN's null label
        // never matches.
        for (ImagePickerType type : ImagePickerType.values()) {
            String label = type.toString(context);
            if (label != null && label.equals(text)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * Constructor to create a new ImagePickerType enumerable.
     *
     * @param action     the Intent action string
     * @param type       the Intent type string
     * @param stringId   the resource string's ID (Android side)
     */
    ImagePickerType(String action, String type, int stringId) {
        mIntentAction = action;
        mIntentType = type;
        mStringId = stringId;
    }

    /**
     * Returns the Intent action string for this enumerable.
     */
    public String getIntentAction() {
        return mIntentAction;
    }

    /**
     * Returns the Intent type string for this enumerable.
     */
    public String getIntentType() {
        return mIntentType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString(Context context) {
        // -1 marks a missing label, so null is returned rather than looking up a resource.
        return (mStringId == -1) ? null : context.getResources().getString(mStringId);
    }
}
