// Stand-in name: wb.e_2 is kotlin.jvm.functions.Function2 (R8 name; its invoke(p1, p2) is renamed f(p1, p2)).
package wb

typealias e_2 = Function2<Any?, Any?, Any?>

fun <P1, P2, R> Function2<P1, P2, R>.f(p1: P1, p2: P2): R = invoke(p1, p2)
