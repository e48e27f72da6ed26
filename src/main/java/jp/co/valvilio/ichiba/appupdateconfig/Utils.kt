/*
 * Helpers that parse dotted version strings and check how old a millisecond timestamp is.
 */
package jp.co.valvilio.ichiba.appupdateconfig

import java.util.Calendar
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.logger.Logger

/**
 * "1.2a.3" gives [1, 2, 3]. "1..3" gives an empty list because the empty part yields null. A null
 * receiver also gives an empty list.
 */
internal fun String?.parseVersionParts(): ArrayList<Int>
{
    val intParts = ArrayList<Int>()
    if(this == null)
        return intParts
    
    //non-digit characters in each part are ignored; a part without digits empties the result
    val versionParts = this.split(".")
    for (part in versionParts) {
        val value: Int? = part.parseDigits()
        if (value != null) {
            intParts.add(value)
        }else{
            intParts.clear()
            break
        }
    }
    return intParts
}


/**
 * Keeps only the digit characters, then converts them. Having no digits, or a value beyond Int
 * range, throws; the error is logged and null is returned.
 */
internal fun String?.parseDigits():Int? = if(this == null)
    null
else try {
    StringBuilder(this.length).also {
        for (char in this)
            if (char.isDigit()) it.append(char)
    }.toString().toInt()
}catch(e:Exception){
    Logger.error(e)
    null
}

/**
 * True only when strictly more than the given number of days has passed since this time.
 */
internal fun Long.isOlderThanDays(days: Int): Boolean = Calendar.getInstance().timeInMillis - this > TimeUnit.DAYS.toMillis(days.toLong())
