// Stand-in name: w3.ContextCompat is androidx.core.content.ContextCompat.
package w3

typealias ContextCompat = androidx.core.content.ContextCompat
