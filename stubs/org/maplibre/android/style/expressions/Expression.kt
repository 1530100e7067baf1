// Stand-in for MapLibre's Expression (no renderer here): a style expression kept as its operator and arguments; toString gives the JSON array form.
package org.maplibre.android.style.expressions

open class Expression(private val operator: String, private val arguments: List<Any>) {

    override fun toString(): String =
        (listOf("\"$operator\"") + arguments.map { if (it is String) "\"$it\"" else it.toString() })
            .joinToString(", ", "[", "]")

    /** A plain value inside an expression. */
    private class Literal(private val value: Any) : Expression("literal", listOf(value)) {
        override fun toString(): String = if (value is String) "\"$value\"" else value.toString()
    }

    companion object {
        /** The first argument that is not null. */
        @JvmStatic
        fun coalesce(vararg input: Expression): Expression = Expression("coalesce", input.toList())

        /** The feature property named key. */
        @JvmStatic
        fun get(key: String): Expression = Expression("get", listOf(key))

        @JvmStatic
        fun literal(number: Number): Expression = Literal(number)
    }
}
