/*
 * Runs the image pick and recognition flow. On first creation it shows ImagePickerFragment as a
 * dialog. When a URI comes back, it previews the image and runs an ImageRecognitionTask on it,
 * with this activity as the listener. The URI and its delete flag stay in fields until the result
 * arrives; then the file may be deleted and the activity finishes.
 */
package jp.co.valvilio.android.imagerecognition;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.widget.ImageView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;

public class ImagePickerActivity extends BaseActivityWithCartBadge implements
        ImagePickerFragment.ImagePickerFragmentListener, ImageRecognitionTask.ImageRecognitionTaskListener {

    private ImageView imagePreview;
    private Uri pickedUri;
    /**
     * True when the picker reports that the image file should be deleted after use;
     * onRecognitionResult reads it.
     */
    private boolean deleteAfterUse;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_picker_activity);

        imagePreview = (ImageView) findViewById(R.id.image);

        // On recreation the fragment manager restores the picker, so it is shown only once.
        if (savedInstanceState != null) return;
        ImagePickerFragment fm = ImagePickerFragment.newInstance();
        fm.show(getSupportFragmentManager(), "picture");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onImagePicked(Uri uri, boolean deleteAfterUse) {
        imagePreview.setImageURI(uri);
        pickedUri = uri;
        this.deleteAfterUse = deleteAfterUse;

        ImageRecognitionTask task = new ImageRecognitionTask(this, this);
        // The task reads only the first element of this array.
        Uri[] uris = {uri};
        // Execute through New Relic's instrumentation
        if (!(task instanceof AsyncTask)) {
            task.execute(uris);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) task, uris);
        }

        // Dismissed after the task has started; dismissPicker finds the dialog by the same
        // "picture" tag used in onCreate.
        dismissPicker();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPickCanceled() {
        Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();

        dismissPicker();
        // A cancelled pick leaves nothing to recognize, so the activity closes.
        finish();
    }

    @Override
    public void onRecognitionStarted() {
        Toast.makeText(this, "Start fetching", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecognitionResult(String result) {
        Toast.makeText(this, "Result: " + result, Toast.LENGTH_SHORT).show();

        // Deletes through the content resolver only when the picker flagged the URI as temporary,
        // and only after the result has been shown.
        if (deleteAfterUse && pickedUri != null) {
            getContentResolver().delete(pickedUri, null, null);
        }

        finish();
    }

    /**
     * Dismisses the DialogFragment.
     */
    private void dismissPicker() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("picture");

        // The tag lookup returns null once the dialog is gone, and the type check guards the cast.
        if (fragment != null && fragment instanceof ImagePickerFragment) {
            ImagePickerFragment pickerFragment = (ImagePickerFragment) fragment;
            pickerFragment.dismiss();
        }
    }
}
