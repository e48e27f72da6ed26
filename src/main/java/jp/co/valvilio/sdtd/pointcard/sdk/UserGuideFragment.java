package jp.co.valvilio.sdtd.pointcard.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates sample purchase learning page in given image and text.
 */
public class UserGuideFragment extends Fragment {
  /**
   * Argument keys written by newInstance and read by onViewCreated; both sides must use the same
   * keys.
   */
  private static final String ARG_IMAGE_ID = "ImageId";
  private static final String ARG_STRING_ARRAY_ID = "StringArrayId";

  /**
   * Initiates sample purchase learning fragment.
   *
   * @param imageId        Drawable id which will be shown as image
   * @param stringArrayId  Array of strings which will be shown as text lines
   * @return               Sample purchase learning fragment
   */
  @NonNull
  public static UserGuideFragment newInstance(int imageId, int stringArrayId) {
    // Ids go into arguments instead of fields because the framework rebuilds fragments with the
    // no-argument constructor and restores only the arguments.
    UserGuideFragment fragment = new UserGuideFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_IMAGE_ID, imageId);
    args.putInt(ARG_STRING_ARRAY_ID, stringArrayId);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.rpcsdk_fragment_userguide, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ImageView imageView = view.findViewById(R.id.rpcsdk_userguide_image);
    imageView.setImageResource(getArguments().getInt(ARG_IMAGE_ID));

    // The array needs at least three strings, or indexing throws ArrayIndexOutOfBoundsException;
    // any extra strings are ignored. getArguments() is set only when the fragment is created
    // through newInstance.
    String[] tutorialString = view.getResources().getStringArray(getArguments().getInt(ARG_STRING_ARRAY_ID));
    ((TextView) view.findViewById(R.id.rpcsdk_userguide_line_1_text)).setText(tutorialString[0]);
    ((TextView) view.findViewById(R.id.rpcsdk_userguide_line_2_text)).setText(tutorialString[1]);
    ((TextView) view.findViewById(R.id.rpcsdk_userguide_line_3_text)).setText(tutorialString[2]);
  }
}
