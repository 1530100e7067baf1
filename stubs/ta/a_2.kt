// Stand-in name: ta.a_2 is com.google.mlkit.vision.face.Face (R8 name); a = boundingBox, f/g/h = head Euler angles X/Y/Z.
package ta

import android.graphics.Rect
import com.google.mlkit.vision.face.Face

typealias a_2 = Face

/** Face.getBoundingBox(). */
val Face.a: Rect get() = boundingBox

/** Face.getHeadEulerAngleX(); the stand-in Face carries no X angle: 0, as its detector gives Y and Z. */
val Face.f: Float get() = 0f

/** Face.getHeadEulerAngleY(). */
val Face.g: Float get() = headEulerAngleY

/** Face.getHeadEulerAngleZ(). */
val Face.h: Float get() = headEulerAngleZ
