package jp.co.valvilio.android.imagerecognition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.StringableSimpleTextAdapter;
import jp.co.valvilio.android.common.base.BaseFragment;

/**
 * Lists only the pick sources this device can handle and reports the chosen image URI to a
 * listener. Works either as a dialog or as an embedded view.
 */
public class ImagePickerFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ImagePickerFragmentListener listener;
    private Uri capturedUri;

    private static final String STATE_CAPTURED_URI = "capturedUri";

    /**
     * Creates and returns a new instance of ImagePickerFragment.
     *
     * @return a new instance of ImagePickerFragment
     */
    public static ImagePickerFragment newInstance() {
        return new ImagePickerFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            capturedUri = savedInstanceState.getParcelable(STATE_CAPTURED_URI);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(STATE_CAPTURED_URI, capturedUri);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The listener is taken from the target fragment first, then the parent fragment, then the
        // activity. The first match wins.
        if (getTargetFragment() instanceof ImagePickerFragmentListener) {
            listener = (ImagePickerFragmentListener) getTargetFragment();
        } else if (getParentFragment() instanceof ImagePickerFragmentListener) {
            listener = (ImagePickerFragmentListener) getParentFragment();
        } else if (activity instanceof ImagePickerFragmentListener) {
            listener = (ImagePickerFragmentListener) activity;
        }

        if (listener == null) {
            // Attaching to a host where none of the three implements the listener fails at once.
            throw new ClassCastException(activity.getClass().getCanonicalName() + " does not implement "
                    + ImagePickerFragmentListener.class.getCanonicalName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);
        builder.setView(buildContentView(getActivity()));

        return builder.create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.image_picker_title);

        // Only display the view if it's not inside a dialog
        if (getDialog() != null) {
            return null;
        }

        return buildContentView(getActivity());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that results arriving after detach are not delivered.
        listener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are ImagePickerType ordinals, STORED 1 and CAPTURED 2, and any other code
        // is ignored. Reordering the enum constants changes these codes.
        if (requestCode != ImagePickerType.STORED.ordinal() && requestCode != ImagePickerType.CAPTURED.ordinal()) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            boolean temp;

            if (requestCode == ImagePickerType.STORED.ordinal()) {
                // Picked from gallery, shouldn't delete after use
                uri = data.getData();
                temp = false;
            } else {
                // Captured, should delete after use
                uri = capturedUri;
                temp = true;
            }

            // A result that arrives after detach is dropped.
            if (listener != null) {
                listener.onImagePicked(uri, temp);
            }
        } else {
            if (requestCode == ImagePickerType.CAPTURED.ordinal()) {
                // Failing to capture deserves deleting the temp file (if any)
                if (capturedUri != null) {
                    // When the capture does not succeed, the MediaStore entry inserted before
                    // launching the camera is removed.
                    getActivity().getContentResolver().delete(capturedUri, null, null);
                }
            }

            // Only an explicit cancel is reported. Other non-OK results reach the listener not at
            // all.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (listener != null) {
                    listener.onPickCanceled();
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImagePickerType pickerType = (ImagePickerType) parent.getItemAtPosition(position);
        Intent intent = new Intent(pickerType.getIntentAction());

        if (pickerType == ImagePickerType.CAPTURED) {
            // Prepare a temporary file in MediaStore for storing the captured image
            String filename = System.currentTimeMillis() + ".jpg";
            // The title is the current time in milliseconds followed by ".jpg".
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, filename);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // Kept so onActivityResult can pass this URI on, or delete it. The camera writes into
            // it through EXTRA_OUTPUT.
            capturedUri = getActivity().getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedUri);
        } else {
            intent.setType(pickerType.getIntentType());
        }

        // The ordinal doubles as the request code matched in onActivityResult.
        startActivityForResult(intent, pickerType.ordinal());
    }

    /**
     * Builds the content view.
     *
     * @param context the context to inflate the view
     * @return the view that was just created and inflated
     */
    private View buildContentView(Context context) {
        // Inflated without a parent, and the layout root must be a ListView.
        listView = (ListView) LayoutInflater.from(context).inflate(R.layout.image_picker_fragment,
                null, false);

        // Check which Intents will work on this device
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");

        // Only sources with an activity to handle them are listed. If neither resolves, the list
        // is empty.
        boolean capturePossible = captureIntent.resolveActivity(getActivity().getPackageManager()) != null;
        boolean pickPossible = pickIntent.resolveActivity(getActivity().getPackageManager()) != null;

        List<ImagePickerType> typeList = new ArrayList<>();
        if (pickPossible) {
            // Gallery is listed before camera.
            typeList.add(ImagePickerType.STORED);
        }
        if (capturePossible) {
            typeList.add(ImagePickerType.CAPTURED);
        }

        StringableSimpleTextAdapter<ImagePickerType> adapter = new StringableSimpleTextAdapter<>(getActivity(), typeList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        return listView;
    }

    /**
     * Interface definition for a callback to be invoked when an image has been picked or when the picking has been canceled.
     */
    public interface ImagePickerFragmentListener {

        /**
         * Invoked when an image has been picked.
         *
         * @param uri             the URI of the picked image
         * @param deleteAfterUse  if this value is {@code true} the picked picture's stored file should be deleted after use
         */
        void onImagePicked(Uri uri, boolean deleteAfterUse);

        /**
         * Invoked when the picking has been canceled.
         */
        void onPickCanceled();
    }
}
