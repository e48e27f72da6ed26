package mozilla.components.concept.base.crash

import android.annotation.SuppressLint
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Represents a single action recorded before a crash.
 *
 * @property message the short message of the breadcrumb.
 * @property data the optional metadata of the current action.
 * @property category the category of the breadcrumb.
 * @property level the level of the breadcrumb.
 * @property type the optional type of the breadcrumb.
 * @property date the date of the breadcrumb.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Breadcrumb(
    val message: String = "",
    val data: Map<String, String> = mapOf(),
    val category: String = "",
    val level: Level = Level.DEBUG,
    val type: Type = Type.DEFAULT,
    val date: Date = Date(),
) : Parcelable, Comparable<Breadcrumb> {

    /**
     * Different type of breadcrumbs
     */
    enum class Type(val value: String) {
        DEFAULT("Default"),
        HTTP("Http"),
        NAVIGATION("Navigation"),
        USER("User"),
    }

    /**
     * Different levels of breadcrumbs
     */
    enum class Level(val value: String) {
        DEBUG("Debug"),
        INFO("Info"),
        WARNING("Warning"),
        ERROR("Error"),
        CRITICAL("Critical"),
    }

    /**
     * Compares the ordering of date.
     */
    override fun compareTo(other: Breadcrumb): Int {
        // Orders by date alone, so two breadcrumbs with the same date compare as 0 even when
        // equals, which checks every field, says they differ.
        return date.compareTo(other.date)
    }
}
