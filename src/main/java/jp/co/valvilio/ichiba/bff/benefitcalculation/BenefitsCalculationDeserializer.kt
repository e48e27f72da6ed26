/*
 * Turns a benefitsCalculationInfo response into a BenefitsCalculationResponse for Gson.
 * deserialize reads body.benefitsCalculationInfo, sends data.staticContent to parseStaticContent
 * and data.results to parseSummary, and takes the error code when an error object exists.
 * parseSummary walks the POINTS benefit down to its display sections. Each section's elements are
 * parsed recursively, and validateItem drops the invalid ones. Each element's rate and each item's
 * applicable amount are filled into ja-JP text placeholders through parseTitle.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Locale
import jp.co.valvilio.ichiba.api.common.utils.PointUtils

internal class BenefitsCalculationDeserializer : JsonDeserializer<BenefitsCalculationResponse> {

  /**
   * An absent key gives null, but an explicit JSON null makes asDouble throw.
   */
  private fun getNullableDouble(json: JsonObject, key: String): Double? {
    return json.get(key)?.asDouble
  }

  /**
   * Same null handling as getNullableDouble.
   */
  private fun getNullableInt(json: JsonObject, key: String): Int? {
    return json.get(key)?.asInt
  }

  /**
   * Same null handling as getNullableDouble.
   */
  private fun getNullableString(json: JsonObject, key: String): String? {
    return json.get(key)?.asString
  }

  /**
   * Each entry must hold a type string and a value object. Values that fail validateItem are
   * dropped before parsing, so they never reach the result.
   */
  private fun parseElements(jsonArray: JsonArray): List<BenefitsCalculationElement> {
    return jsonArray.asSequence()
      .map { it.asJsonObject }
      .map { elem ->
        elem.get("type").asString to elem.get("value").asJsonObject
      }
      .filter { (_, json) -> validateItem(json) }
      .map { (type, json) ->
        val elements = json.getAsJsonArray("elements")
        // Nested elements follow the same rules, so the tree can be any depth. A missing elements
        // array leaves the children null.
        val childElements = elements?.let { parseElements(it) }
        val rate = getNullableDouble(json, "rate")
        val amount = null
        // Element titles have no applicable amount, so ${applicableAmount} in them becomes 0.
        val title = parseTitle(json, "title", rate, amount)
        val icon = getNullableString(json, "icon")
        val id = getNullableInt(json, "id")
        // An element with no entry flag counts as an entry, the same default validateItem uses.
        val isEntry = json.get("entry")?.asBoolean ?: true
        val link = getNullableString(json, "link")
        // The description uses the plain translation, so any placeholders in it stay as written.
        val description = parseTitle(json, "description")
        val current = json.get("current") as? JsonObject
        val previous = json.get("previous") as? JsonObject
        // The element's rate is passed down so both items can fill ${rate}. A missing or
        // non-object current or previous gives a null item.
        val currentItem = parseItem(current, rate)
        val previousItem = parseItem(previous, rate)
        BenefitsCalculationElement(
          type, title, rate, id, icon, link, description, isEntry, currentItem, previousItem, childElements,
        )
      }.toList()
  }

  private fun parseItem(json: JsonObject?, rate: Double?): BenefitsCalculationItem? {
    // Null and empty objects both give no item, which is why the !! below cannot fail.
    if (json?.keySet().isNullOrEmpty()) {
      return null
    }

    val amount = getNullableInt(json!!, "applicableAmount")
    val title = parseTitle(json, "title", rate, amount)
    val description = parseTitle(json, "subtitle", rate, amount)
    // Lowercased with the device's default locale.
    val limitReached = getNullableString(json, "limitReached")?.lowercase(Locale.getDefault())
    val value = getNullableInt(json, "value")
    return BenefitsCalculationItem(title, description, limitReached, value, amount)
  }

  private fun parseSections(jsonArray: JsonArray): List<BenefitsCalculationSection> {
    return jsonArray.map { it.asJsonObject }
      .map { json ->
        val id = json.get("id").asInt
        val title = parseTitle(json, "title")
        val icon = getNullableString(json, "icon")
        val link = getNullableString(json, "link")
        val elements = parseElements(json.getAsJsonArray("elements"))
        BenefitsCalculationSection(id, title, icon, link, elements)
      }.toList()
  }

  private fun parseStaticContent(json: JsonObject): Map<String, String> {
    val keys = json.keySet()
    val result = hashMapOf<String, String>()
    // Keys whose object has no ja-JP entry are left out of the map.
    keys.forEach { key ->
      parseTitle(json, key)?.let { result[key] = it }
    }
    return result
  }

  private fun parseSummary(json: JsonObject): BenefitsCalculationSummary {
    // Follows myContext1, then benefits, then POINTS. Any missing step throws.
    val benefitPoints = json.getAsJsonObject("myContext1").getAsJsonObject("benefits").getAsJsonObject("POINTS")

    val displaySections = benefitPoints
      .getAsJsonObject("details")
      .getAsJsonArray("displaySections")

    // Totals are read as whole numbers, while each element's rate stays a Double.
    val totalRate = benefitPoints["rate"].asInt
    val totalValue = benefitPoints["value"].asInt
    val sections = parseSections(displaySections)
    return BenefitsCalculationSummary(totalRate, totalValue, sections)
  }

  private fun parseTitle(json: JsonObject, key: String): String? {
    // The key must hold an object of locale strings. Only the ja-JP text is returned, and the
    // result is null if the key or that entry is missing.
    val translation = json.getAsJsonObject(key)
    return translation?.get("ja-JP")?.asString
  }

  @VisibleForTesting
  internal fun parseTitle(json: JsonObject, key: String, rate: Double?, applicableAmount: Int?): String? {
    // The amount placeholder is filled first, then the rate placeholders. For example, an amount
    // of 12000 turns ${applicableAmount} into 12,000, and null turns it into 0.
    val result = parseTitle(json, key)?.replace("\${applicableAmount}", applicableAmount.toNumberFormattedString())
    return result?.replaceRate(rate)
  }

  private fun String.replaceRate(rate: Double?): String? {
    // A rate that PointUtils.isInvalidRate rejects leaves all rate placeholders untouched.
    if (PointUtils.isInvalidRate(rate)) {
      return this
    }

    var result = this.replace("\${rate}", PointUtils.formatRate(rate!!))
    try {
      // Handles ${rate + N}: with rate 2.0 and ${rate + 3}, the text receives formatRate(5.0).
      // Without such a placeholder, the !! throws and the catch keeps the text with only ${rate}
      // filled.
      val findRatePlus = "\\\$\\{rate \\+ (\\d+)\\}".toRegex().find(result)
      val diff = findRatePlus!!.groupValues.last().toInt()
      result = result.replace("\\\$\\{rate \\+ (\\d+)\\}".toRegex(), PointUtils.formatRate(rate + diff))
    } catch (Ignored: Exception) {
    }

    return result
  }

  private fun Int?.toNumberFormattedString(): String {
    // Uses Japanese digit grouping: 1234567 becomes 1,234,567, and null becomes 0.
    return NumberFormat.getNumberInstance(Locale.JAPANESE).format(this ?: 0)
  }

  /**
   * An entry without its own rate is valid only if every child element's value has a rate.
   */
  @VisibleForTesting
  internal fun validateItem(json: JsonObject): Boolean {
    val hasRate = json.has("rate")
    val entry = json.get("entry")?.asBoolean ?: true
    // Having its own rate, or an entry flag of false, is enough to pass.
    if (hasRate || !entry) {
      return true
    }
    return try {
      // A missing elements array, or a child without a value object, throws and so counts as
      // invalid.
      val elements = json.getAsJsonArray("elements")
      elements.forEach {
        checkNotNull(
          it.asJsonObject
            .get("value")
            .asJsonObject["rate"],
        )
      }
      true
    } catch (exception: Exception) {
      false
    }
  }

  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext,
  ): BenefitsCalculationResponse {
    val benefitsCalculationInfo =
      json.asJsonObject.getAsJsonObject("body").getAsJsonObject("benefitsCalculationInfo")
    // data, staticContent and results are required, and a missing one throws out of deserialize.
    val data = benefitsCalculationInfo.getAsJsonObject("data")
    // The error object is optional. Without it, or without a code inside it, the response code is
    // null.
    val error: JsonObject? = benefitsCalculationInfo.getAsJsonObject("error")
    val staticContent = data.getAsJsonObject("staticContent")
    val content = parseStaticContent(staticContent)
    val results = data.getAsJsonObject("results")
    val summary = parseSummary(results)
    val code: Int? = error?.let { getNullableInt(error, "code") }
    return BenefitsCalculationResponse(content, summary, code)
  }
}
