// Stand-in name: app.runtime.StateCell is androidx.compose.runtime.State (the rememberUpdatedState holders; non-generic, as callers write it).
package app.runtime

typealias StateCell = androidx.compose.runtime.State<Any?>
