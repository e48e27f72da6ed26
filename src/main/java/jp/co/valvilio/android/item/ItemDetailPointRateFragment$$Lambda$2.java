/*
 * Consumer bound to one LinearLayout that adds each accepted object to it as a child View;
 * lambdaFactory$ makes a new instance for each container. Anything that is not a View fails the
 * cast.
 */
package jp.co.valvilio.android.item;

import android.view.View;
import android.widget.LinearLayout;

import java8.util.function.Consumer;

final class ItemDetailPointRateFragment$$Lambda$2 implements Consumer {
    private final LinearLayout arg$1;

    private ItemDetailPointRateFragment$$Lambda$2(LinearLayout linearLayout) {
        this.arg$1 = linearLayout;
    }

    public static Consumer lambdaFactory$(LinearLayout linearLayout) {
        return new ItemDetailPointRateFragment$$Lambda$2(linearLayout);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.addView((View) obj);
    }
}
