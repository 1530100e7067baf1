// Stand-in name: app.flow2.StateVector is androidx.compose.animation.core.AnimationVector (made-up name).
package app.flow2

typealias StateVector = androidx.compose.animation.core.AnimationVector
