package jp.co.valvilio.ichiba.feature.imagesearch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import java.io.ByteArrayInputStream
import java.time.Duration
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.ShopServerHost
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import jp.co.valvilio.ichiba.framework.navigation.navigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Image search: an image picked from the gallery on the image search page goes to the shop
 * server's image search, whose items of the same colour open in the search result, the closest
 * first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the page compresses the picked image before it uploads it
class ImageSearchTest {

    @Test
    fun anImagePickedFromTheGalleryListsSimilarItems() {
        val app = RuntimeEnvironment.getApplication()
        // The photo that the picker hands back: the catalogue's mug picture.
        val photo = Uri.parse("content://photos.example/picked/1")
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) {
            ByteArrayInputStream(ShopServerHost.server().catalog.image("mug.png"))
        }
        val intent = ImageSearchNavigatorImpl().createIntent(app, ImageSearchNavigatorParam(EntryPoint.Search))
        val activity = Robolectric.buildActivity(ImageSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.findViewById<View>(R.id.gallery_btn)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))

        var results: Intent? = null
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            results = shadowOf(activity).nextStartedActivity
            if (results != null) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Tokoname kyusu teapot 300ml", "White porcelain tea mug 250ml", "Black stoneware coffee mug 350ml",
            "Insulated travel mug 450ml"), SearchResultsTest.names(SearchResultsTest.rows(results)))
    }
}
