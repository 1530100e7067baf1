/*
 * Holds image metadata as four final fields set once: tag bundle, timestamp, rotation and
 * sensor-to-buffer matrix. equals and hashCode are value-based over all four fields. The
 * constructor rejects a null bundle or matrix, which lets equals, hashCode and toString use them
 * without null checks.
 */
package camera;

import android.graphics.Matrix;

import cameracore.ImageTagBundle;

import metadata.MetadataBuilder;

public final class ImmutableImageInfo implements ImageInfo {

    public final ImageTagBundle tagBundle;

    public final long timestamp;

    public final int rotationDegrees;

    public final Matrix sensorToBufferTransformMatrix;

    public ImmutableImageInfo(ImageTagBundle tagBundle, long timestamp, int rotationDegrees,
                               Matrix sensorToBufferTransform) {
        // Each null check throws a NullPointerException that names the field. Timestamp and
        // rotation are primitives and accept any value, including negatives.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        if (sensorToBufferTransform == null) {
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        this.sensorToBufferTransformMatrix = sensorToBufferTransform;
    }

    @Override
    public ImageTagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public void populateRotation(MetadataBuilder builder) {
        // Only the rotation is copied into the builder; the timestamp, tag bundle and matrix are
        // not passed on.
        builder.setRotationDegrees(rotationDegrees);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality requires this concrete class and all four fields to match, so another ImageInfo
        // implementation with identical values is never equal.
        if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) o;
            return (this.tagBundle.equals(that.tagBundle))
                    && (this.timestamp == that.timestamp)
                    && (this.rotationDegrees == that.rotationDegrees)
                    && (this.sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order equals compares them, multiplying by 1000003 before
        // XOR-ing in each field. The timestamp folds its high 32 bits into its low 32: for
        // timestamp 1L<<32, (1) ^ (1L<<32) cast to int gives 1, so values differing only in upper
        // bits still change the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tagBundle.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        h$ *= 1000003;
        h$ ^= sensorToBufferTransformMatrix.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{"
                + "tagBundle=" + tagBundle
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + ", sensorToBufferTransformMatrix=" + sensorToBufferTransformMatrix
                + "}";
    }
}
