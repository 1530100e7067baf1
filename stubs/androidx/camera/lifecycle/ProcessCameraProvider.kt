// Stand-in for CameraX's ProcessCameraProvider (no camera device here): one provider per process that binds use cases to a lifecycle and the stand-in camera, and unbinds them when that lifecycle is destroyed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = LinkedHashMap<UseCase, LifecycleOwner>()

    /** Binds the use cases to the lens; a use case already bound to another lifecycle is an error. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) {
        check(lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "Trying to bind to a destroyed lifecycle" }
        for (useCase in useCases.filterNotNull()) {
            val owner = bound[useCase]
            require(owner == null || owner === lifecycleOwner) { "Use case $useCase already bound to a different lifecycle." }
        }
        if (lifecycleOwner !in bound.values) {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        unbind(bound.filterValues { it === source }.keys.toList())
                    }
                }
            })
        }
        for (useCase in useCases.filterNotNull()) {
            bound[useCase] = lifecycleOwner
            useCase.onBind(cameraSelector)
        }
    }

    fun unbindAll() {
        unbind(bound.keys.toList())
    }

    private fun unbind(useCases: List<UseCase>) {
        for (useCase in useCases) {
            bound.remove(useCase)
            useCase.onUnbind()
        }
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** The process's provider; the future is already complete. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
            val future = ResolvableFuture.create<ProcessCameraProvider>()
            future.set(instance)
            return future
        }
    }
}
