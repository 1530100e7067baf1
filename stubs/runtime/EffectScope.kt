// Stand-in name: runtime.EffectScope is androidx.compose.runtime.MutableIntState (it carries the values decompiled code types n1.u0).
package runtime

typealias EffectScope = androidx.compose.runtime.MutableIntState
