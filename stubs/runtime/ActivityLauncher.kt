// Stand-in name: runtime.ActivityLauncher is androidx.compose.runtime.MutableFloatState (it carries the values decompiled code types n1.a1_2; CameraBearingListener calls setFloatValue).
package runtime

typealias ActivityLauncher = androidx.compose.runtime.MutableFloatState
