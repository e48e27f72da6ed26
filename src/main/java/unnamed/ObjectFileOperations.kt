package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * The file operations of the Pitari feature cache (ObjectFileHelper).
 */
interface ObjectFileOperations {
    fun deleteLatestConfig(parentDirectory: File, listener: DeleteListener)

    fun writeObjectAsync(dataObject: Any, parentDirectory: File, fileName: String, listener: WriteListener, stream: FileOutputStream? = null)

    fun copyFile(srcFile: File, destFile: File, listener: CopyListener<Any>)
}
