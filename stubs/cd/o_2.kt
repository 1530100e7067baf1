// Stand-in name: cd.o_2 is okio.DeflaterSink (R8 name; Java callers use okio.DeflaterSink).
package cd

typealias o_2 = okio.DeflaterSink
