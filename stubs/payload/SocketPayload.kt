// Stand-in name: payload.SocketPayload is org.json.JSONObject (made-up name).
package payload

typealias SocketPayload = org.json.JSONObject
