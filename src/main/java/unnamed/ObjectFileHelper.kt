/*
 * Reads, writes, copies, deletes and checks files that hold Java-serialized objects, reporting the
 * outcome of each threaded operation through listener callbacks rather than return values. Each
 * async entry point starts a new Thread that calls a private instance forwarder, which passes this
 * helper into a companion-object worker. The workers catch IOException, and ClassNotFoundException
 * for reads and copies, and send failures to the instance onXxxFailed handlers. Failed reads and
 * copies also delete the file they were reading from. Callbacks therefore run on the worker
 * thread, not on the caller's thread.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * internal helper method to work with generic [Object].
 *
 * [IOException] must be handled and listener callback must be performed.
 * */
class ObjectFileHelper : ObjectFileOperations {
    /**
     * Class name used as the log tag for every PitariLogger call made here, including calls from
     * the companion workers through the passed helper.
     */
    val tag = ObjectFileHelper::class.java.name

    companion object {
        /**
         * Returns the helper typed as its interface, so callers see only ObjectFileOperations
         * members.
         */
        fun create(): ObjectFileOperations = ObjectFileHelper()

        /**
         * Deletes parentDirectory/fileName. A missing file counts as success, while a delete()
         * that returns false reports failure.
         */
        private fun deleteFileStatic(
            parentDirectory: File,
            fileName: String,
            helper: ObjectFileHelper,
            listener: DeleteListener
        ) {
            try {
                val file = File(parentDirectory, fileName)
                if (file.exists()) {
                    val deleted = file.delete()
                    if (deleted) {
                        listener.onSuccess("$fileName (${file.path}) has been deleted.")
                    } else {
                        listener.onFailure(Throwable("$fileName [${file.path}] couldn't be deleted."))
                    }
                } else {
                    listener.onSuccess("$fileName [${file.path}] does not exists to delete.")
                }
            } catch (exception: IOException) {
                helper.onDeleteFailed(exception, listener, fileName, parentDirectory)
            }
        }

        /**
         * Serializes objectToWrite into the given stream, or into a new FileOutputStream on
         * parentDirectory/fileName when stream is null, which creates or truncates that file.
         */
        private fun writeObjectStatic(
            stream: FileOutputStream?,
            parentDirectory: File,
            fileName: String,
            objectToWrite: Any,
            listener: WriteListener,
        ) {
            try {
                val fileOutputStream = stream ?: FileOutputStream(
                    File(parentDirectory, fileName)
                )
                // Both use blocks close their streams before onSuccess runs, so the data is
                // flushed by then; a passed-in stream is closed here as well.
                fileOutputStream.use {
                    ObjectOutputStream(fileOutputStream).use { outObjectStream ->
                        outObjectStream.writeObject(objectToWrite)
                    }
                }

                listener.onSuccess(
                    "object of [${objectToWrite::class.java.name}] has been written into $fileName [${parentDirectory.path}]."
                )
            } catch (exception: IOException) {
                // Prefers the exception's own non-blank message, else a generated one, and keeps
                // the exception as the cause; a non-Serializable object also lands here because
                // NotSerializableException is an IOException.
                listener.onFailure(
                    Throwable(
                        exception.message?.takeIf {
                            it.isNotBlank()
                        } ?: "object of [${objectToWrite::class.java.name}] could not be written into $fileName [${parentDirectory.path}].",
                        cause = exception
                    )
                )
            }
        }

        /**
         * Reads via helper.readObject and hands the result to onSuccess; IO or unknown-class
         * failures go to onReadFailed, which also deletes the file.
         */
        private fun readObjectStatic(
            helper: ObjectFileHelper,
            parentDirectory: File,
            fileName: String,
            listener: ReadListener,
        ) {
            try {
                val readObject = helper.readObject(parentDirectory, fileName)
                listener.onSuccess(message = "object has been read from $fileName [${parentDirectory.path}] file.", objectRead = readObject)
            } catch (exception: IOException) {
                helper.onReadFailed(
                    parentDirectory = parentDirectory,
                    fileName = fileName,
                    exception = exception,
                    listener = listener
                )
            } catch (exception: ClassNotFoundException) {
                helper.onReadFailed(
                    parentDirectory = parentDirectory,
                    fileName = fileName,
                    exception = exception,
                    listener = listener
                )
            }
        }

        private fun checkFileExistsStatic(
            helper: ObjectFileHelper,
            parentDirectory: File,
            fileName: String,
            listener: ExistsListener,
        ) {
            // The message is null only when the file exists.
            try {
                if (helper.fileExists(parentDirectory, fileName)) {
                    listener.onResult(exists = true, message = null)
                } else {
                    listener.onResult(exists = false, message = "$fileName does not exists in ${parentDirectory.path}.")
                }
            } catch (exception: IOException) {
                PitariLogger.logException(tag = helper.tag, error = exception)
                // Falls back to the cause's message or a generated one and reports exists = false.
                listener.onResult(exists = false, message = exception.cause?.message ?: "$fileName [${parentDirectory.path}] could not be located.")
            }
        }

        /**
         * Copies by deserializing one object from srcFile and reserializing it into destFile, so
         * only the first serialized object is carried over and destFile is created or truncated.
         */
        private fun copyFileStatic(
            srcFile: File,
            destFile: File,
            shouldBeDeleted: Boolean,
            listener: CopyListener<Any>,
            helper: ObjectFileHelper
        ) {
            try {
                val objectRead = FileInputStream(srcFile).use { inputStream ->
                    ObjectInputStream(inputStream).use { ois ->
                        ois.readObject()
                    }
                }
                FileOutputStream(destFile).use { outputStream ->
                    ObjectOutputStream(outputStream).use { outputStream ->
                        outputStream.writeObject(objectRead)
                    }
                }
                val message = StringBuilder("${srcFile.name} [${srcFile.path}] has been copied to ${destFile.name} [${destFile.path}]. ")
                // The source is deleted only after the write completes; if the delete fails,
                // success is still reported and only the message notes it.
                if (shouldBeDeleted) {
                    val deleted = srcFile.delete()
                    if (deleted) {
                        message.append("${srcFile.name} has been deleted.")
                    } else {
                        message.append("${srcFile.name} could not be deleted.")
                    }
                }
                // The listener receives the object that was read, not a reread of destFile.
                listener.onSuccess(message = message.toString(), item = objectRead)
            } catch (io: IOException) {
                // onCopyFailed also deletes srcFile before notifying the listener.
                helper.onCopyFailed(srcFile, destFile, io, listener)
            } catch (cnfe: ClassNotFoundException) {
                helper.onCopyFailed(srcFile, destFile, cnfe, listener)
            }
        }
    }

    /**
     * These private overloads bind this helper as the worker argument, so instance methods can
     * call the companion workers without passing it.
     */
    private fun copyFileStatic(
        srcFile: File,
        destFile: File,
        shouldBeDeleted: Boolean,
        listener: CopyListener<Any>,
    ) = copyFileStatic(srcFile, destFile, shouldBeDeleted, listener, this)

    private fun readObjectStatic(
        parentDirectory: File,
        fileName: String,
        listener: ReadListener
    ) = readObjectStatic(this, parentDirectory, fileName, listener)

    private fun deleteFileStatic(
        parentDirectory: File,
        fileName: String,
        listener: DeleteListener
    ) = deleteFileStatic(parentDirectory, fileName, this, listener)

    private fun checkFileExistsStatic(
        parentDirectory: File,
        fileName: String,
        listener: ExistsListener
    ) = checkFileExistsStatic(this, parentDirectory, fileName, listener)

    /**
     * Reads the object stored in the file named Config under parentDirectory on a new thread, and
     * the listener is called from that thread.
     */
    fun readConfig(parentDirectory: File, listener: ReadListener) {
        Thread {
            kotlin.run {
                readObjectStatic(
                    parentDirectory = parentDirectory,
                    fileName = "Config",
                    listener = listener
                )
            }
        }.start()
    }

    /**
     * Deletes LatestConfig under parentDirectory on a new thread; a missing file is reported as
     * success.
     */
    override fun deleteLatestConfig(
        parentDirectory: File,
        listener: DeleteListener,
    ) {

        Thread {
            kotlin.run {
                deleteFileStatic(
                    parentDirectory = parentDirectory,
                    fileName = "LatestConfig",
                    listener = listener
                )
            }
        }.start()
    }

    /**
     * When stream is given, the object goes into that stream and parentDirectory and fileName
     * appear only in the listener messages.
     */
    override fun writeObjectAsync(
        dataObject: Any,
        parentDirectory: File,
        fileName: String,
        listener: WriteListener,
        stream: FileOutputStream?
    ) {
        Thread {
            writeObjectStatic(
                stream = stream,
                parentDirectory = parentDirectory,
                fileName = fileName,
                objectToWrite = dataObject,
                listener = listener,
            )
        }.start()
    }

    override fun copyFile(
        srcFile: File,
        destFile: File,
        listener: CopyListener<Any>
    ) {
        // shouldBeDeleted is fixed to true, so a successful copy removes the source and acts as a
        // move.
        Thread { copyFileStatic(srcFile, destFile, shouldBeDeleted = true, listener = listener) }.start()
    }

    /**
     * Logs the failure, tries to delete srcFile, then reports to the listener; an exception while
     * deleting is only logged, so onFailure is still called.
     */
    fun onCopyFailed(
        srcFile: File,
        destFile: File,
        exception: Exception,
        listener: CopyListener<Any>,
    ) {
        logError(
            message = "${srcFile.name} [${srcFile.path}] could not be copied to ${destFile.name} [${destFile.path}].",
            exception = exception
        )
        try {
            if (srcFile.exists()) {
                srcFile.delete()
            }
        } catch (exception: Exception) {
            logException(exception)
        }
        // The Throwable's message is the exception's toString, which includes its class name.
        listener.onFailure(Throwable(exception.toString(), exception))
    }

    /**
     * Best-effort delete whose result is ignored; any Exception, such as a SecurityException, is
     * logged instead of thrown.
     */
    fun deleteQuietly(
        parentDirectory: File,
        fileName: String,
    ) {
        val file = File(parentDirectory, fileName)
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    /**
     * Deletes the unreadable file before notifying the listener, so a later read of the same name
     * fails as a missing file and comes back through here.
     */
    fun onReadFailed(
        parentDirectory: File,
        fileName: String,
        exception: Exception,
        listener: ReadListener,
    ) {
        logError("$fileName [${parentDirectory.path}] could not be read.", exception)
        deleteQuietly(parentDirectory, fileName)
        listener.onFailure(Throwable(exception.toString(), exception))
    }

    /**
     * Logs the exception, then reports it as the cause, with its non-blank message or a generated
     * one.
     */
    fun onDeleteFailed(
        exception: IOException,
        listener: DeleteListener,
        fileName: String,
        parentDirectory: File,
    ) {
        logException(exception)
        listener.onFailure(
            Throwable(
                exception.message?.takeIf {
                    it.isNotBlank()
                } ?: "$fileName [${parentDirectory.path}] couldn't be located to delete.",
                cause = exception
            )
        )
    }

    /**
     * Logs the message together with the exception's message and its cause's message, either of
     * which may print as null.
     */
    fun logError(message: String, exception: Exception) =
        PitariLogger.logError(
            tag,
            "errMessage = $message  \nexception.message = ${exception.message} \nexception.cause?.message = ${exception.cause?.message}"
        )

    private fun logException(exception: Exception) =
        PitariLogger.logException(tag = tag, error = exception)

    /**
     * Synchronous: throws IOException, including FileNotFoundException for a missing file, or
     * ClassNotFoundException to the caller, and the read worker uses the exception to pick its
     * failure path.
     */
    fun readObject(parentDirectory: File, fileName: String): Any =
        FileInputStream(File(parentDirectory, fileName))
            .use { inputStream ->
                ObjectInputStream(inputStream).use { ois -> ois.readObject() }
            }

    fun fileExists(parentDirectory: File, fileName: String): Boolean =
        File(parentDirectory, fileName).exists()

    /**
     * Checks on a new thread and reports through the listener on that thread.
     */
    fun checkFileExists(
        parentDirectory: File,
        fileName: String,
        listener: ExistsListener
    ) {
        Thread { checkFileExistsStatic(parentDirectory, fileName, listener) }.start()
    }


}
