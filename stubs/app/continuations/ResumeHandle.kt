// Stand-in name: app.continuations.ResumeHandle is kotlin.coroutines.Continuation (made-up name).
package app.continuations

typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
