// Stand-in name: ce.g_2 is java.util.concurrent.CompletableFuture (R8 name of retrofit's CallCancelCompletableFuture; Java callers use CompletableFuture).
package ce

typealias g_2<T> = java.util.concurrent.CompletableFuture<T>
