// Stand-in name: resolution.ResolutionLimit stands for the two strategies of CameraX's default ResolutionSelector (AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY and ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY, in one R8-merged class; CameraX is not served here, see stubs/androidx/camera), under the decompiled names MIN and MAX.
package resolution

enum class ResolutionLimit {
    MIN, MAX
}
