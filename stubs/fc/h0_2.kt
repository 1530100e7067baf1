// Stand-in name: fc.h0_2 is kotlinx.coroutines.Dispatchers (R8 name; static fields a = Default, b = IO).
package fc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object h0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
