// Stand-in name: u2.Element is androidx.compose.ui.node.Owner (made-up name; internal to Kotlin callers), the owner a LayoutNode is attached to.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package u2

typealias Element = androidx.compose.ui.node.Owner
