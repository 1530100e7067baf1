// Stand-in name: n1.z0_2 is androidx.compose.runtime.MutableDoubleState (R8 name of SnapshotMutableDoubleStateImpl); h/i hand on to doubleValue.
package n1

import androidx.compose.runtime.MutableDoubleState

typealias z0_2 = MutableDoubleState

/** getDoubleValue() */
fun MutableDoubleState.h(): Double = doubleValue

/** setDoubleValue(value) */
fun MutableDoubleState.i(value: Double) {
    doubleValue = value
}
