// Stand-in name: u2.u_2 is androidx.compose.runtime.saveable.SaverKt's Saver object (R8 merged class; class id 5): `u_2(save, 5, restore)` = Saver(save, restore).
package u2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias u_2 = Saver<Any?, Any>

/** Saver(save, restore); save is a SaverScope.(Original) -> Saveable?, restore a (Saveable) -> Original?. classId is the R8 merged-class id. */
@Suppress("UNCHECKED_CAST")
fun u_2(save: Any, classId: Int, restore: Any): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
