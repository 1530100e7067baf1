// Stand-in name: kc.o_2 is kotlinx.coroutines.internal.MainDispatcherLoader (R8 name; static field a = dispatcher, i.e. Dispatchers.Main).
package kc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object o_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
