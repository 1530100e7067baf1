// Stand-in name: cd.k_2 is okio.Buffer (R8 name; Java callers use okio.Buffer).
package cd

typealias k_2 = okio.Buffer
