/*
 * Adapts an Android Image to the ImageProxy interface. The constructor wraps each plane of the
 * image once and builds fixed metadata. Width, height, format and close calls go straight to the
 * wrapped Image. getPlanes and getImageInfo return those constructor-built objects, so every call
 * gets the same plane array and metadata instance.
 */
package camera;

import android.graphics.Matrix;
import android.media.Image;

import cameracore.ImageTagBundle;

import plane.PlaneWrapper;

/**
 * An implementation of ImageProxy which gets its contents from an Image.
 */
public final class AndroidImageProxy implements ImageProxy {
    public final PlaneWrapper[] planes;
    public final ImmutableImageInfo imageInfo;

    public final Image image;

    public AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array from the Image yields an empty wrapper array, so getPlanes never
        // returns null.
        if (imagePlanes != null) {
            planes = new PlaneWrapper[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planes[i] = new PlaneWrapper(imagePlanes[i]);
            }
        } else {
            planes = new PlaneWrapper[0];
        }
        // Metadata uses the default tag bundle, the image's own timestamp, zero rotation and a new
        // identity Matrix, so every image wrapped here reports a rotation of 0.
        imageInfo = new ImmutableImageInfo(ImageTagBundle.DEFAULT, image.getTimestamp(), 0,
                new Matrix());
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public void close() {
        // Closing releases the underlying Image; the proxy holds no other resource to free.
        image.close();
    }

    @Override
    public PlaneWrapper[] getPlanes() {
        return planes;
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return image;
    }
}
