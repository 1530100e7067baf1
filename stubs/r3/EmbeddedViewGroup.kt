// Stand-in name: r3.EmbeddedViewGroup is androidx.compose.ui.viewinterop.AndroidViewHolder (made-up name; internal to Kotlin callers), the ViewGroup that hosts an Android view in a composition.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package r3

typealias EmbeddedViewGroup = androidx.compose.ui.viewinterop.AndroidViewHolder
