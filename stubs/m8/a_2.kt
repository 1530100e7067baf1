// Stand-in name: m8.a_2 is com.google.common.util.concurrent.ListenableFuture (R8 name; Java callers use ListenableFuture).
package m8

typealias a_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
