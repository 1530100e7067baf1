// Stand-in name: u2.h is the type of ComposeUiNode.SetCompositeKeyHash, a ComposeUiNode.(Int) -> Unit (ComposeUiNode is internal to Kotlin callers, hence the star).
package u2

typealias h = Function2<*, Int, Unit>
