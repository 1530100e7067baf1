/*
 * Builds the default configuration for a preview use case once, when the class loads. A config
 * builder is filled with a priority, an output mode, a resolution selection spanning the minimum
 * to maximum limits, and the preview use-case kind. It is then snapshotted into the shared
 * defaults object.
 */
package camera;

import builders.ConfigBuilder;

import cameracore.DefaultConfig;
import cameracore.OptionsSnapshot;
import cameracore.OutputOptionKeys;
import cameracore.UseCaseKind;
import cameracore.UseCaseOptionKeys;

import resolution.ResolutionLimit;
import resolution.ResolutionSelection;

public final class CaptureDefaults {

    /**
     * Assigned once by the static block below; it holds all four options, because the snapshot is
     * taken after the last put.
     */
    public static final DefaultConfig defaults;

    static {
        ResolutionLimit MIN_RESOLUTION = ResolutionLimit.MIN;
        ResolutionLimit MAX_RESOLUTION = ResolutionLimit.MAX;
        ResolutionSelection resolutionSelector = new ResolutionSelection(MIN_RESOLUTION, MAX_RESOLUTION, 0);
        ConfigBuilder config = new ConfigBuilder(3);
        config.mutableConfig.put(UseCaseOptionKeys.PRIORITY, 2);
        config.mutableConfig.put(OutputOptionKeys.OUTPUT_MODE, 0);
        config.mutableConfig.put(OutputOptionKeys.RESOLUTION_SELECTION, resolutionSelector);
        config.mutableConfig.put(UseCaseOptionKeys.USE_CASE_KIND, UseCaseKind.PREVIEW);
        defaults = new DefaultConfig(OptionsSnapshot.copyOf(config.mutableConfig));
    }
}
