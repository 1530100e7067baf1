// Stand-in name: request.KeyerContext is coil.request.Options (made-up name; a Keyer's options, whose context is read).
package request

typealias KeyerContext = coil.request.Options
