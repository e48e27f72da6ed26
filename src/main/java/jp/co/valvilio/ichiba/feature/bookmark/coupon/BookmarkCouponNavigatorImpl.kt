/*
 * Builds the bookmark coupon screen for the navigation layer. It can return a fragment to embed,
 * or an intent that starts the activity with an optional parameter. It also reads back the result
 * that the activity returns, and the key strings here must match the ones the activity uses.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

class BookmarkCouponNavigatorImpl : BookmarkCouponNavigator {
    override fun createFragment(): Fragment {
        return BookmarkCouponFragment()
    }

    override fun createIntent(context: Context, param: BookmarkCouponNavigatorParam?): Intent {
        val intent = Intent(context, BookmarkCouponActivity::class.java)
        intent.putExtra("EXTRA_PARAM", param)
        return intent
    }

    /**
     * When data is null, the safe call returns null without looking up "EXTRA_RESULT".
     */
    override fun getResult(data: Intent?): BookmarkCouponNavigatorResult? {
        return data?.getParcelableCompat("EXTRA_RESULT", BookmarkCouponNavigatorResult::class.java)
    }
}
