// Stand-in name: app.coroutines.TaskScope is kotlinx.coroutines.CoroutineScope (made-up name).
package app.coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
