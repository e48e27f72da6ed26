/*
 * Declares ImagePickerActivity and ImagePickerFragment as injection targets without providing any
 * bindings of its own.
 */
package jp.co.valvilio.android.imagerecognition;

import dagger.Module;

@Module(
        injects = {
                ImagePickerActivity.class,
                ImagePickerFragment.class
        },
        complete = false,
        library = true
)
public class ImageRecognitionModule {

}
