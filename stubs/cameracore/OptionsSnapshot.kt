// Stand-in name: cameracore.OptionsSnapshot is CameraX's OptionsBundle (androidx.camera.core.impl.OptionsBundle; CameraX is not served here, see stubs/androidx/camera): a read-only copy of a builder's options.
package cameracore

class OptionsSnapshot private constructor(val options: Map<String, Any?>) {
    companion object {
        /** OptionsBundle.from(config): copies the options as they are now. */
        @JvmStatic
        fun copyOf(config: Map<String, Any?>): OptionsSnapshot = OptionsSnapshot(LinkedHashMap(config))
    }
}
