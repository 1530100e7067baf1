// Stand-in name: v2.ProgressHelper is a made-up name for androidx.compose.ui.platform.InspectorValueInfo; the no-argument form passes NoInspectorInfo.
package v2

import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo

abstract class ProgressHelper : InspectorValueInfo(NoInspectorInfo)
