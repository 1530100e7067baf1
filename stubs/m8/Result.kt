// Stand-in name: m8.Result is com.google.common.util.concurrent.ListenableFuture (made-up name).
package m8

typealias Result<V> = com.google.common.util.concurrent.ListenableFuture<V>
