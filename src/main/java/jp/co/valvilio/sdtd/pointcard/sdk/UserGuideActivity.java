package jp.co.valvilio.sdtd.pointcard.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import jp.co.valvilio.sdtd.pointcard.sdk.utility.CirclePageIndicator;

/**
 * Provides a viewpager with the sample purchase learning screens.
 */
public class UserGuideActivity extends AppCompatActivity {
  /**
   * The number of sample purchase learning screens.
   */
  private static final int TUTORIAL_COUNT = 3;

  /**
   * Relabelled by TutorialChangeListener on each page change.
   */
  private Button mSkipButton;

  /**
   * Handles pressing of skip button.
   *
   * @param view View button from view
   */
  @SuppressWarnings("unused, WeakerAccess")
  public void clickSkip(View view) {
    // Marks the guide as shown before returning RESULT_OK, whether the button currently reads Skip
    // or Close.
    RPCPreferenceUtils.setUserGuideShown(this, true);
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rpcsdk_activity_userguide);

    mSkipButton = findViewById(R.id.rpcsdk_skip_button);

    ViewPager viewPager = findViewById(R.id.rpcsdk_userguide_pager);
    viewPager.setAdapter(new UserGuideAdapter(getSupportFragmentManager()));
    CirclePageIndicator pageIndicator = findViewById(R.id.rpcsdk_userguide_circle_indicator);
    pageIndicator.setViewPager(viewPager);
    pageIndicator.setOnPageChangeListener(new TutorialChangeListener());
  }

  /**
   * The listener that handles scrolling between sample purchase learning screens.
   */
  public class TutorialChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private TutorialChangeListener() {}

    @Override
    public void onPageSelected(int position) {
      // Positions are zero-based, so with TUTORIAL_COUNT 3 only position 2 shows Close.
      // TUTORIAL_COUNT must match the adapter's page count, or Close appears on the wrong page or
      // never.
      if (position + 1 == TUTORIAL_COUNT) {
        mSkipButton.setText(R.string.rpcsdk_close);
      } else {
        mSkipButton.setText(R.string.rpcsdk_skip);
      }
    }
  }
}
