// Stand-in name: runtime.MutableValueState is androidx.compose.runtime.MutableDoubleState (it carries the values decompiled code types n1.t0_2).
package runtime

typealias MutableValueState = androidx.compose.runtime.MutableDoubleState
