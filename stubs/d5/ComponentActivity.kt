// Stand-in name: d5.ComponentActivity is androidx.activity.ComponentActivity.
package d5

typealias ComponentActivity = androidx.activity.ComponentActivity
