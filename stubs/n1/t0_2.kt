// Stand-in name: n1.t0_2 is androidx.compose.runtime.MutableDoubleState (R8 name of ParcelableSnapshotMutableDoubleState; every use is cast to n1.z0_2).
package n1

typealias t0_2 = androidx.compose.runtime.MutableDoubleState
