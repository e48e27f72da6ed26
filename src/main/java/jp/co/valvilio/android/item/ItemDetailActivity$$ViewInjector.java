/*
 * Binds the views of ItemDetailActivity. It first runs the base class binder, then looks up three
 * point-rate text views that may be missing from the layout, and then attaches a click listener to
 * the point-rate menu view that calls openPointRateDetail. reset clears the same fields after the
 * base class reset runs.
 */
package jp.co.valvilio.android.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class ItemDetailActivity$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final ItemDetailActivity activity,
                               Object source )
    {
        BaseActivityWithCartBadge$$ViewInjector.inject( finder, activity, source );

        // These three fields may end up null if the layout lacks the views, which is why
        // ItemDetailActivity.showPointRate checks them before use.
        activity.mPointRateCounter = (TextView) finder.findOptionalView( source, R.id.home_menu_point_rate_counter );
        activity.mPointRateTitle = (TextView) finder.findOptionalView( source, R.id.home_menu_point_rate_title );
        activity.mPointRateSuffix = (TextView) finder.findOptionalView( source, R.id.home_menu_point_rate_suffix );

        // Unlike the optional lookups, this view must exist; ButterKnife's findRequiredView fails
        // binding if it is absent, using the quoted text to describe the binding.
        finder.findRequiredView( source, R.id.home_menu_point_rate, "method 'onPointRateMenuClicked'" )
                .setOnClickListener(
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick( View view )
                            {
                                activity.openPointRateDetail();
                            }
                        } );
    }

    public static void reset( final ItemDetailActivity activity )
    {
        BaseActivityWithCartBadge$$ViewInjector.reset( activity );

        activity.mPointRateCounter = null;
        activity.mPointRateTitle = null;
        activity.mPointRateSuffix = null;
    }
}
