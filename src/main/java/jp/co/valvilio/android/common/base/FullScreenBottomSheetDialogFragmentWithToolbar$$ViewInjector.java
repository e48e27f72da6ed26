/*
 * Binds the back, close and title views of FullScreenBottomSheetDialogFragmentWithToolbar from a
 * source view into its fields and wires the close button. reset clears those bindings again.
 */
package jp.co.valvilio.android.common.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;

public class FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar target, Object source) {
    // findRequiredView fails when the id is absent, and the description string is used in the
    // error it reports.
    target.mBackView = (ImageView) finder.findRequiredView(source, R.id.back, "field 'mBackView'");
    View view;
    view = finder.findRequiredView(source, R.id.close, "field 'mCloseView' and method 'closeGenreTop'");
    target.mCloseView = (ImageView) view;
    // A tap on the close view calls onCloseClicked on the same target fragment.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCloseClicked();
        }
      });
    target.mTitleView = (AutoResizeTextView) finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
  }

  /**
   * Nulls all three bound fields so the fragment no longer holds the views after they are gone.
   */
  public static void reset(jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar target) {
    target.mBackView = null;
    target.mCloseView = null;
    target.mTitleView = null;
  }
}
