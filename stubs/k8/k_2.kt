// Stand-in name: k8.k_2 is com.google.android.gms.tasks.TaskExecutors (R8 name); a = MAIN_THREAD.
package k8

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object k_2 {
    /** TaskExecutors.MAIN_THREAD. */
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
