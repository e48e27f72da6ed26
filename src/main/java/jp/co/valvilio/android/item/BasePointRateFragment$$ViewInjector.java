/*
 * Binds the point rate fragment's views. inject looks up the sections container and the close
 * button in source and wires a click on the button to onPointRateClose. reset clears only the
 * container field.
 */
package jp.co.valvilio.android.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class BasePointRateFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BasePointRateFragment target, Object source) {
        target.mPointSectionsContainer = (LinearLayout) finder.findRequiredView(source, R.id.point_rate_sections_container, "field 'mPointSectionsContainer'");
        // findRequiredView throws if the close button is absent from the layout.
        finder.findRequiredView(source, R.id.point_rate_close, "method 'onPointRateClose'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onPointRateClose();
                    }
                }
        );
    }

    public static void reset(BasePointRateFragment target) {
        target.mPointSectionsContainer = null;
    }
}
