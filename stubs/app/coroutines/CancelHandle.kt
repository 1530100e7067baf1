// Stand-in name: app.coroutines.CancelHandle is kotlinx.coroutines.DisposableHandle (made-up name; dispose() is the same).
package app.coroutines

typealias CancelHandle = kotlinx.coroutines.DisposableHandle
