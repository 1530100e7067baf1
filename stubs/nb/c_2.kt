// Stand-in name: nb.c_2 is kotlin.coroutines.Continuation (R8 name).
package nb

typealias c_2<T> = kotlin.coroutines.Continuation<T>
