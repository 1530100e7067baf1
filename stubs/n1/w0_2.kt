// Stand-in name: n1.w0_2 is androidx.compose.runtime.MutableState (R8 name); getValue()/setValue(v) hand on to its value property.
package n1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias w0_2<T> = MutableState<T>

/** The JVM getter of State.value, as the decompiled code calls it. */
fun <T> State<T>.getValue(): T = value

/** The JVM setter of MutableState.value, as the decompiled code calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
