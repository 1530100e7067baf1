// Stand-in name: futures.PendingFuture is java.util.concurrent.Future (made-up name; Java callers use java.util.concurrent.Future).
package futures

typealias PendingFuture<V> = java.util.concurrent.Future<V>
