/*
 * A string list filled through a DSL; the block overload prefixes each returned name, so
 * field("a") { listOf("b") } adds "a.b".
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request

class ExcludeFields : ArrayList<String>() {

    fun field(fieldName: String) {
        add(fieldName)
    }

    fun field(fieldName: String, block: () -> List<String>) {
        val fieldList = block()
        addAll(ArrayList(fieldList.map { "$fieldName.$it" }))
    }
}
