/*
 * Collects excluded field names, prefixing nested names with their parent name and a dot.
 */
package jp.co.valvilio.ichiba.bff.base.request

class ExcludeFields : ArrayList<String>() {

    fun field(fieldName: String) {
        add(fieldName)
    }

    fun field(fieldName: String, block: () -> List<String>) {
        // Parent "item" with ["price"] adds only "item.price", not "item" itself.
        addAll(block().map { "$fieldName.$it" })
    }
}
