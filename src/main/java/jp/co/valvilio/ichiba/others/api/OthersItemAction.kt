/*
 * Turns the action key of an "others" menu item into a singleton that runs that item's tap
 * behaviour. Each object holds its key and an optional handler that reads the item's payload
 * fields (target, message, messageType) and starts a web view, activity, share, view or email
 * intent, or a login flow. fromKey resolves a key string to its object and falls back to NoAction,
 * whose handler is null. Handlers that need a CoreActivity do nothing when given any other
 * context.
 */
package jp.co.valvilio.ichiba.others.api

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import jp.co.valvilio.android.R
import jp.co.valvilio.android.advertising.AdvertisingInfoManagerImpl
import jp.co.valvilio.android.advertising.AdvertisingInfoPreferences
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.SnackBar

/**
 * key is the string fromKey matches against; onItemClick gets the context that was tapped in and
 * the tapped item, and stays null for NoAction.
 */
sealed class OthersItemAction(val key: String, val onItemClick: ((context: Context, item: OthersItem) -> Unit)? = null) {

    object WebView : OthersItemAction(key = "webview", { context, item ->
        WebViewParams.Builder().run {
            // A null target is passed to the builder unchanged; this handler does not check it.
            setUrl(item.payload?.target)

            setTransitionParam(TransitionTrackerParam().apply {
                // Every web view opened from this menu carries the same tracking element name.
                setTargetElement("others.Tap")
            })
        }.startActivity(context)
    })

    object Activity : OthersItemAction(key = "activity", { context, item ->
        OthersItemPayloadTarget.fromKey(item.payload?.target).run {
            // A target string that resolves to Nothing starts no activity.
            if (this != OthersItemPayloadTarget.Nothing) context.startActivity(Intent(context, this.activityClass))
        }
    })

    object Send : OthersItemAction(key = "send", { context, item ->
        if (item.payload?.message != null && item.payload?.messageType != null && item.payload?.target != null) {
            val uri = Uri.parse(item.payload?.target)
            // target becomes the intent's data URI, messageType its MIME type and message the
            // shared text.
            val shareIntent = Intent(Intent.ACTION_SEND, uri).apply {
                type = item.payload?.messageType
                putExtra(Intent.EXTRA_TEXT, item.payload?.message)
            }
            context.startActivity(shareIntent)
        }
    })

    object View : OthersItemAction(key = "view", onItemClick = { context, item ->
        try {
            // A missing payload or target makes the tap a no-op.
            if (item.payload != null && item.payload?.target != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(item.payload?.target)
                    // NEW_TASK lets the intent start from a context that is not an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (exception: Exception) {
            // Any exception from parsing or startActivity, such as no app matching the URI, is
            // logged and the tap does nothing.
            Logger.error(exception)
        }
    })

    object Login : OthersItemAction(key = "login", { context, item ->
        if (context is CoreActivity) {
            // Contexts that are not a CoreActivity make this a no-op.
            context.startLoginForResult()
        }
    })

    object Logout : OthersItemAction(key = "logout", { context, item ->
        if (context is CoreActivity) {
            context.startAuthForResult()
        }
    })

    /**
     * The as? cast turns a context that is not a CoreActivity into a no-op instead of a crash.
     */
    object Register : OthersItemAction(key = "register", { context, item ->
        (context as? CoreActivity)?.openUrl("https://grp01.id.shop.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register&page_version=1")
    })

    object Adjust : OthersItemAction(key = "adjust", onItemClick = { context, item ->
        try {
            if (item.payload != null && item.payload?.target != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The advertising id is appended to the target URL
                val advertisingId = AdvertisingInfoManagerImpl(context, AdvertisingInfoPreferences(context)).getAdvertisingId()
                // The id is concatenated with no separator, so the target must already end where
                // the id belongs, e.g. "...id=" plus "abc" gives "...id=abc".
                intent.data = Uri.parse("${item.payload?.target}$advertisingId")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (exception: Exception) {
            Logger.error(exception)
        }
    })

    object Email : OthersItemAction(key = "email", onItemClick = { context, item ->

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // This branch shows a dialog that can open the app's settings page, and no email is
            // sent.
            with(AlertDialog.Builder(context)) {
                setMessage("Please provide read/write permission from setting. Navigate to setting")
                // Not cancelable, so the dialog closes only through one of its two buttons.
                setCancelable(false)
                setPositiveButton(context.getString(R.string.conf_alert_yes)) { dialog, _ ->

                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package" URI with this app's package name opens this app's own
                        // details page.
                        data = Uri.fromParts("package", context.packageName, null)
                    }.run {
                        context.startActivity(this)
                    }
                    dialog.dismiss()
                }

                setNegativeButton(context.getString(R.string.conf_alert_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        } else {
            try {
                // Copy the log into a temporary file in the external cache so it can be attached
                val temporaryFile = File.createTempFile("ichiba_log", ".html", context.externalCacheDir)
                // If this log file does not exist, the reader throws and the catch below reports
                // it.
                val sourceLocation = File(context.noBackupFilesDir, "ichiba_log.html")

                FileWriter(temporaryFile).use { out ->
                    FileReader(sourceLocation).use { reader ->
                        var byte = reader.read()
                        while (byte != -1) {
                            out.write(byte)
                            byte = reader.read()
                        }
                    }

                    // The writer is flushed before sending, and use closes it, so the attachment is
                    // complete.
                    out.flush()
                }
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    type = item.payload?.messageType
                    putExtra(Intent.EXTRA_SUBJECT, item.payload?.message)
                    // The copied file is attached as a file URI, while the parsed target becomes
                    // the intent's data.
                    putExtra(Intent.EXTRA_STREAM, Uri.fromFile(temporaryFile))
                    data = Uri.parse(item.payload?.target)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
                // deleteOnExit removes the file only when the process exits, so it is still there
                // for the receiving app to read.
                temporaryFile.deleteOnExit()
            } catch (e: Exception) {
                // Only exceptions that carry a message show a snackbar; every exception is logged
                // at debug level.
                e.message?.let { SnackBar.show(context, it, SnackBar.Duration.Long) }
                Logger.debug("is exception raises during sending mail$e")
            }
        }
    })

    companion object {
        // A null or unrecognised key returns NoAction, never null.
        fun fromKey(value: String?): OthersItemAction {
            return when (value) {
                WebView.key -> WebView
                Activity.key -> Activity
                Send.key -> Send
                View.key -> View
                Login.key -> Login
                Logout.key -> Logout
                Register.key -> Register
                Email.key -> Email
                Adjust.key -> Adjust
                else -> NoAction
            }
        }
    }

    /**
     * With an empty key and no handler, callers must check onItemClick for null before calling it.
     */
    object NoAction : OthersItemAction("")

}
