// Stand-in name: jb.a_2 is kotlin.Function, the marker super-interface of every FunctionN (R8 name).
package jb

typealias a_2 = Function<*>
