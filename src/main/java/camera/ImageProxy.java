package camera;

import android.media.Image;

import plane.PlaneWrapper;

/**
 * Defines a view of an image pipeline's image data.
 */
public interface ImageProxy extends AutoCloseable {
    /**
     * Returns the image's format
     */
    int getFormat();

    /**
     * Returns the image's width in pixels.
     */
    int getWidth();

    /**
     * Returns the image's height in pixels.
     */
    int getHeight();

    /**
     * Returns the image data as an array of planes.
     */
    PlaneWrapper[] getPlanes();

    /**
     * Returns image metadata
     *
     * @return The image metadata.
     */
    ImageInfo getImageInfo();

    /**
     * Returns the underlying Image.
     */
    public Image getImage();
}
