// Stand-in name: socket.SocketManager is the app's com.tordaren.network.SocketManager (made-up package name).
package socket

typealias SocketManager = com.tordaren.network.SocketManager
