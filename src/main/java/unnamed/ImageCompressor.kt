/*
 * Runs every constraint from a DSL block, in order, on the given coroutine context. The file
 * prepared by prepareImageFile goes to the first constraint, and each constraint's output becomes
 * the next one's input.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object ImageCompressor {
    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext,
        compressionPatch: ConstraintList.() -> Unit
    ): File = withContext(coroutineContext) {
        val compressionConstraints = ConstraintList().apply(compressionPatch)

        // Each constraint keeps resizing the file until it is satisfied
        compressionConstraints.constraints.fold(
            initial = prepareImageFile(context, imageFile)
        ) { initialFile, constraint ->
            var compressedFile = initialFile

            while (!constraint.isSupportedImage(compressedFile)) {
                compressedFile = constraint.resizeImage(compressedFile)
            }

            // This file becomes the next constraint's input. With an empty constraint list, the
            // prepared file is returned unchanged.
            compressedFile
        }
    }
}
