// Stand-in name: q.ContractCallback(kind) is an R8-merged app lambda class; kind 13 is MainActivity's ActivityResultCallback for the notification-permission request, which ignores the result.
package q

import androidx.activity.result.ActivityResultCallback

class ContractCallback(@JvmField val kind: Int) : ActivityResultCallback<Map<String, Boolean>> {
    /** The grant map is not used: the app goes on whether or not the permission was granted. */
    override fun onActivityResult(result: Map<String, Boolean>) {}
}
