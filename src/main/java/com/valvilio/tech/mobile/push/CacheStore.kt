/*
 * Persists a single RegistrationModel with Java serialization in the file register_req_params
 * under the app's files directory. Read, write and delete each hold the shared cacheLock. Writing
 * first deletes the old file, and updating reads the model and then writes a copy with a new
 * access token. Read failures are logged, reported through PushManager.errorCallback and return
 * null, while write failures are only logged.
 */
package com.valvilio.tech.mobile.push

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal object CacheStore {
    private val log = PushLogger(CacheStore::class.java.simpleName)
    /**
     * The lock must be reentrant: writeRegisterParamsIntoCache holds it while calling
     * deleteRegisterParamsFromCache, which locks again, and a non-reentrant lock would block
     * itself there.
     */
    private val cacheLock: Lock = ReentrantLock()

    private fun writeData(file: File, data: RegistrationModel) {
        try {
            // The inner writeData closes the ObjectOutputStream, which flushes it before use
            // closes the file stream.
            FileOutputStream(file).use { writeData(ObjectOutputStream(it), data) }
        } catch (ex: IOException) {
            log.error(ex, "Writing reg param [$data] failed.")
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun readData(file: File): RegistrationModel? {
        var data: RegistrationModel? = null
        try {
            FileInputStream(file).use {
                ObjectInputStream(it).use { stream ->
                    data = readData(stream)
                }
                log.debug(Thread.currentThread().toString() + " : Data has been read from cache.")
            }
        } catch (e: IOException) {
            // Any other IOException from opening or deserializing lands here, leaving data null.
            setErrCallbackToNotifyApp(e)
        }
        return data
    }

    private fun writeData(objectOutputStream: ObjectOutputStream, data: RegistrationModel) {
        objectOutputStream.use { it.writeObject(data) }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun readData(objectInputStream: ObjectInputStream): RegistrationModel? {
        return try {
            // An InvalidClassException, for example when the stored class's serialVersionUID no
            // longer matches, is reported here and gives null. Other IOExceptions reach the
            // file-level readData.
            objectInputStream.readObject() as RegistrationModel
        } catch (invalidException: InvalidClassException) {
            setErrCallbackToNotifyApp(invalidException)
            null
        }
    }

    private fun setErrCallbackToNotifyApp(exception: Exception) {
        log.error(exception, "Data could not be read from register_req_params")
        PushManager.errorCallback?.invoke(PushManager.PnpException("Failed to do auto register/unregister, please register/unregister manually.", exception))
    }

    internal fun deleteRegisterParamsFromCache(context: Context) {
        cacheLock.lock()
        try {
            val file = File(context.filesDir, "register_req_params")
            val isExists = file.exists()
            // isDeleted is false both when the file was missing and when delete failed.
            val isDeleted = if (isExists) file.delete() else false
            log.debug("${Thread.currentThread()} : Cache file Name = ${file.name}, isExists = $isExists, isDeleted= $isDeleted, path = [${file.path}].")
        } finally {
            cacheLock.unlock()
        }
    }

    internal fun readRegisterParamsFromCache(
        context: Context
    ): RegistrationModel? {
        cacheLock.lock()
        val data: RegistrationModel?
        try {
            val file = File(context.filesDir, "register_req_params")
            data = if (file.exists()) {
                readData(file)
            } else null
        } finally {
            // The lock is released before logging, so only the file access is guarded.
            cacheLock.unlock()
        }
        log.debug("data = $data")
        return data
    }

    internal fun updateRegisterParamsInCache(context: Context, accessToken: String) {
        val data = readRegisterParamsFromCache(context)
        // Without a cached model nothing is written; otherwise every field is copied except the
        // access token.
        data?.let {
            writeRegisterParamsIntoCache(
                context, RegistrationModel(
                    accessToken,
                    it.pnpClientIdentifier,
                    it.pnpClientSecret,
                    it.userIdentifier,
                    it.deviceToken,
                    it.options
                )
            )
        }
    }

    internal fun writeRegisterParamsIntoCache(
        context: Context,
        registrationModel: RegistrationModel
    ) {
        cacheLock.lock()
        // Delete and write run under a single hold of the lock, so another caller cannot see the
        // file between the two steps.
        deleteRegisterParamsFromCache(context)
        try {
            val file = File(context.filesDir, "register_req_params")
            writeData(file, registrationModel)
            log.debug(Thread.currentThread().toString() + " : Data has been written into the cache. $registrationModel")
        } finally {
            cacheLock.unlock()
        }
    }
}
