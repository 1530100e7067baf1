// Stand-in name: plane.PlaneWrapper is CameraX's AndroidImageProxy.PlaneProxy (private in CameraX, which is not served here, see stubs/androidx/camera): one plane of an android.media.Image, wrapped.
package plane

import android.media.Image

class PlaneWrapper(val plane: Image.Plane)
