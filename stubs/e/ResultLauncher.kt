// Stand-in name: e.ResultLauncher is androidx.activity.result.ActivityResultLauncher (here for the Array<String> permission request).
package e

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Array<String>>
