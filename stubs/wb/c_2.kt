// Stand-in name: wb.c_2 is kotlin.jvm.functions.Function1 (R8 name; its invoke(p1) is renamed j(p1)).
package wb

typealias c_2 = Function1<Any?, Any?>

fun <P1, R> Function1<P1, R>.j(p1: P1): R = invoke(p1)
