// Stand-in name: n1.o0_2 is androidx.compose.runtime's StructuralEqualityPolicy holder (R8 name); O = structuralEqualityPolicy().
package n1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object o0_2 {
    /** structuralEqualityPolicy(), the default policy of mutableStateOf. */
    @JvmField
    val O: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
