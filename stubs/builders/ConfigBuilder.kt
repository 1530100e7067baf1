// Stand-in name: builders.ConfigBuilder is a CameraX use-case builder (R8 merged several into one class; kind picks which; CameraX is not served here, see stubs/androidx/camera): it gathers config options in a MutableOptionsBundle.
package builders

class ConfigBuilder(val kind: Int) {
    /** The builder's MutableOptionsBundle: option id to value. */
    @JvmField
    val mutableConfig: MutableMap<String, Any?> = LinkedHashMap()
}
