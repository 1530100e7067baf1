// Stand-in name: app.channels.OverflowPolicy is kotlinx.coroutines.channels.BufferOverflow (made-up name; SUSPEND, DROP_OLDEST, DROP_LATEST).
package app.channels

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
