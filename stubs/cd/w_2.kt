// Stand-in name: cd.w_2 is okio.InflaterSource (R8 name; Java callers use okio.InflaterSource).
package cd

typealias w_2 = okio.InflaterSource
