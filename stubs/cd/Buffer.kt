// Stand-in name: cd.Buffer is okio.Buffer (made-up name).
package cd

typealias Buffer = okio.Buffer
