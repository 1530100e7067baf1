// Stand-in name: app.coroutines.Waiter is kotlin.coroutines.Continuation<Unit> (made-up name; the suspended emitter's continuation in the SharedFlow buffer).
package app.coroutines

typealias Waiter = kotlin.coroutines.Continuation<Unit>
