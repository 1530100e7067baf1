/*
 * Callback that receives the result of an image request through onResult.
 */
package camera;

import coil.request.ImageResult;

public interface ImageCallback {
    void onResult(ImageResult pInfo);
}
