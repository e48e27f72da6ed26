/*
 * Builds a one-line device summary from Build fields, for example
 * DeviceInfo=(os=ANDROID,version=34,model=X,brand=Y,manufacturer=Z). Values are inserted as they
 * are.
 */
package unnamed

import android.os.Build

fun getDeviceInfo(): String {
    return buildDeviceInfo()
}

fun buildDeviceInfo(): String {
    val sb = StringBuilder()
    sb.append("DeviceInfo=(")
    sb.append("os=ANDROID,")
    sb.append("version=${Build.VERSION.SDK_INT},")
    sb.append("model=${Build.MODEL},")
    sb.append("brand=${Build.BRAND},")
    sb.append("manufacturer=${Build.MANUFACTURER}")
    sb.append(")")
    return sb.toString()
}
