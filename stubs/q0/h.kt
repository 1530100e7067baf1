// Stand-in name: q0.h is androidx.compose.animation.AnimatedContentScope (R8 name; the receiver of navigation-compose composable(route) content).
package q0

typealias h = androidx.compose.animation.AnimatedContentScope
