// Stand-in name: v0.k_2 is androidx.compose.foundation.interaction.MutableInteractionSource (R8 name).
package v0

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
