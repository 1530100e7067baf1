// Stand-in name: e.b_2 is androidx.activity.result.ActivityResultCallback (R8 name; its onActivityResult is renamed p in the decompiled implementers).
package e

typealias b_2 = androidx.activity.result.ActivityResultCallback<Any?>
