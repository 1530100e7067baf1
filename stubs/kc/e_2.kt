// Stand-in name: kc.e_2 is kotlinx.coroutines.internal.ContextScope (R8 name; internal, and Compose 1.7's rememberCoroutineScope returns another class), so it stands as the public interface CoroutineScope.
package kc

typealias e_2 = kotlinx.coroutines.CoroutineScope
