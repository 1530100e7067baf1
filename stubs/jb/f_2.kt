// Stand-in name: jb.f_2 is kotlin.Pair (R8 name; its fields K and L are first and second).
package jb

typealias f_2<A, B> = Pair<A, B>

val <A> Pair<A, *>.K: A get() = first
val <B> Pair<*, B>.L: B get() = second
