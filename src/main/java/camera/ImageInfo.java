package camera;

import cameracore.ImageTagBundle;

import metadata.MetadataBuilder;

/**
 * Metadata of an image.
 */
public interface ImageInfo {
    /**
     * Returns the tag bundle associated with this image
     *
     * @return the tag bundle
     */
    ImageTagBundle getTagBundle();

    /**
     * Populates the rotation degrees of the {@link MetadataBuilder}.
     *
     * @param builder the builder whose rotation degrees is to be set.
     */
    void populateRotation(MetadataBuilder builder);

    /**
     * Returns the timestamp of this image.
     *
     * @return the timestamp
     */
    long getTimestamp();

    /**
     * Returns the rotation degrees of the image.
     *
     * @return the rotation degrees
     */
    int getRotationDegrees();
}
