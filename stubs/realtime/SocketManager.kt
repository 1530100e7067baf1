// Stand-in name: realtime.SocketManager is the app's com.tordaren.network.SocketManager (made-up package name).
package realtime

typealias SocketManager = com.tordaren.network.SocketManager
