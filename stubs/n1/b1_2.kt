// Stand-in name: n1.b1_2 is androidx.compose.runtime.MutableIntState (R8 name of SnapshotMutableIntStateImpl); h/i hand on to intValue.
package n1

import androidx.compose.runtime.MutableIntState

typealias b1_2 = MutableIntState

/** getIntValue() */
fun MutableIntState.h(): Int = intValue

/** setIntValue(value) */
fun MutableIntState.i(value: Int) {
    intValue = value
}
