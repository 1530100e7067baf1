/*
 * Static wrappers around Android graphics and text calls and java.time, each exposed as a single
 * call. They return color-space ids as ColorSpace.Named ordinals, create bitmaps with an explicit
 * color space, supply a fixed zone and a 12-hour time formatter, and set StaticLayout
 * justification.
 */
package com.tordaren.ui;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.text.StaticLayout;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class ScreenUtils {
    public static int ntscColorSpaceId() {
        // An ordinal is the constant's position in the ColorSpace.Named declaration, so these ids
        // follow the platform enum order.
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int srgbColorSpaceId() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int displayP3ColorSpaceId() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace) {
        // Passes null for the DisplayMetrics argument; i and i2 are width and height, and z is
        // hasAlpha.
        return Bitmap.createBitmap(null, i, i2, config, z, colorSpace);
    }

    public static ZoneId bogotaZone() {
        return ZoneId.of("America/Bogota");
    }

    public static DateTimeFormatter hourMinuteFormatter(Locale locale) {
        // hh is the 1–12 hour and a is the locale's AM/PM marker, so 14:05 formats as 02:05
        // followed by that locale's PM text.
        return DateTimeFormatter.ofPattern("hh:mm a", locale);
    }

    public static void applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static int extendedSrgbColorSpaceId() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int linearExtendedSrgbColorSpaceId() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int linearSrgbColorSpaceId() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int bt2020ColorSpaceId() {
        return ColorSpace.Named.BT2020.ordinal();
    }
}
