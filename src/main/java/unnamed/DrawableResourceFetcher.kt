package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes

public class DrawableResourceFetcher : Transformer<Int, UriComponents> {
    override fun apply(data: Int, options: ImageOptions): UriComponents? {
        return fetchDrawableUri(data, options)
    }

    private fun isResourceValid(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            // An unknown id makes getResourceEntryName throw NotFoundException, which is turned
            // into false.
            context.resources.getResourceEntryName(data) != null
        } catch (notFound: Resources.NotFoundException) {
            false
        }
    }

    private fun fetchDrawableUri(
        @DrawableRes data: Int,
        imageOptions: ImageOptions
    ): UriComponents? {
        if (!isResourceValid(data, imageOptions.context)) {
            return null
        }

        return DataRequestBuilder.parse(
            "android.resource://${imageOptions.context.packageName}/$data"
        )
    }
}
