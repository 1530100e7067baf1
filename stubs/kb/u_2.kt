// Stand-in name: kb.u_2 is kotlin.collections.IntIterator (R8 name).
package kb

typealias u_2 = IntIterator
