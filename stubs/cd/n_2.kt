// Stand-in name: cd.n_2 is okio.ByteString (R8 name; Java callers use okio.ByteString; its static N is ByteString.EMPTY).
package cd

typealias n_2 = okio.ByteString
