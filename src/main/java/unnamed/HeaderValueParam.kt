package unnamed

/**
 * ヘッダー値のパラメータ
 *
 * @param name Name of the header
 * @param value Value of the header
 */
class HeaderValueParam(val name: String, val value: String, private val escapeValue: Boolean) {

  constructor(name: String, value: String) : this(name, value, false)

  fun getHeaderName(): String = name

  /**
   * Value of the header
   */
  fun getHeaderValue(): String = value

  /**
   * Name and value compare case-insensitively and escapeValue is ignored, so equal params can
   * still differ in toString.
   */
  override fun equals(other: Any?): Boolean {
    if (other is HeaderValueParam) {
      return (
        other.name.equals(this.name, ignoreCase = true) &&
          other.value.equals(this.value, ignoreCase = true)
        )
    }
    return false
  }

  /**
   * ハッシュコードを返す
   */
  override fun hashCode(): Int {
    // Lowercasing keeps hashCode consistent with the case-insensitive equals.
    var result = name.lowercase().hashCode()
    result += 31 * result + value.lowercase().hashCode()
    return result
  }

  override fun toString(): String =
    "HeaderValueParam(name=$name, value=$value, escapeValue=$escapeValue)"
}
