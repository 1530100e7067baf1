// Stand-in name: the R8 name of androidx.compose.runtime.ProvidableCompositionLocal (its class name is not seen in the tree); a(value) = provides(value).
package n1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** provides(value) */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
