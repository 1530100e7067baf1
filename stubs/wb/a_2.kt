// Stand-in name: wb.a_2 is kotlin.jvm.functions.Function0 (R8 name; its invoke() is renamed a()).
package wb

typealias a_2 = Function0<Any?>

fun <R> Function0<R>.a(): R = invoke()
