// Stand-in name: u2.i_2 is the type of ComposeUiNode.Constructor, a () -> ComposeUiNode (ComposeUiNode is internal to Kotlin callers, hence the star).
package u2

typealias i_2 = Function0<*>
