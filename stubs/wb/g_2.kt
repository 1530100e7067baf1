// Stand-in name: wb.g_2 is kotlin.jvm.functions.Function4 (R8 name; its invoke(p1, p2, p3, p4) is renamed n(p1, p2, p3, p4)).
package wb

typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>

fun <P1, P2, P3, P4, R> Function4<P1, P2, P3, P4, R>.n(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)
