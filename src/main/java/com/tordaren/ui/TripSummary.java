/*
 * Holds one route's distance in kilometres, its duration in minutes and whether those figures are
 * estimated, as an immutable value. Equality and hashing use all three fields. describe passes
 * them to RouteUtils.formatDistanceAndDuration and returns that string.
 */
package com.tordaren.ui;

import com.tordaren.utils.RouteUtils;

public final class TripSummary {

    public static final int $stable = 0;

    private final double km;
    private final double min;
    private final boolean estimado;

    public TripSummary(double km, double min, boolean estimado) {
        this.km = km;
        this.min = min;
        this.estimado = estimado;
    }

    public final boolean isEstimated() {
        return estimado;
    }

    /** The distance in km, as the ride composables read it (distanceKm). */
    public final double getDistanceKm() {
        return km;
    }

    /** The travel time in minutes (minutes). */
    public final double getMinutes() {
        return min;
    }

    /** isEstimated under the property name the ride composables read (estimated). */
    public final boolean getEstimated() {
        return estimado;
    }

    public final String describe() {
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        double d = km;
        double min = this.min;
        boolean isEstimated = estimado;
        routeUtils.getClass();
        return routeUtils.formatDistanceAndDuration(d, min, isEstimated);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripSummary)) return false;
        TripSummary rs = (TripSummary) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(km, rs.km) != 0) return false;
        if (Double.compare(min, rs.min) != 0) return false;
        return estimado == rs.estimado;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(km) times 31, passes that with min and 31 to b.b_2.b, then
        // adds Boolean.hashCode(estimado), which is 1231 for true and 1237 for false.
        int result = Double.hashCode(km) * 31;
        int combined = b.b_2.b(min, result, 31);
        return Boolean.hashCode(estimado) + combined;
    }

    @Override
    public final String toString() {
        // The text names ResumenTrayecto rather than the class name.
        return "ResumenTrayecto(km=" + km + ", min=" + min + ", estimado=" + estimado + ")";
    }
}
