// Stand-in name: app.runtime.ReadableState is androidx.compose.runtime.State (non-generic, as callers write it).
package app.runtime

typealias ReadableState = androidx.compose.runtime.State<Any?>
