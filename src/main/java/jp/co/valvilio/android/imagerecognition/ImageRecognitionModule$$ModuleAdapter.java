/*
 * Describes ImageRecognitionModule to Dagger: the members keys of the two classes it may inject,
 * with no static injections or includes. newModule creates the module instance.
 */
package jp.co.valvilio.android.imagerecognition;

import dagger.internal.ModuleAdapter;

/**
 * Manages the injection of dependenices for {@link ImageRecognitionModule}.
 */
public final class ImageRecognitionModule$$ModuleAdapter extends ModuleAdapter<ImageRecognitionModule> {
  private static final String[] INJECTS = {"members/jp.co.valvilio.android.imagerecognition.ImagePickerActivity", "members/jp.co.valvilio.android.imagerecognition.ImagePickerFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ImageRecognitionModule$$ModuleAdapter() {
    // The flags mean the module does not override other bindings, is not complete and is a
    // library, matching its annotation.
    super(ImageRecognitionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ImageRecognitionModule newModule() {
    return new ImageRecognitionModule();
  }
}
