// Stand-in name: k5.e_2 is androidx.navigation.NamedNavArgument (R8 name); e_2(name, argument) is its constructor.
package k5

typealias e_2 = androidx.navigation.NamedNavArgument
