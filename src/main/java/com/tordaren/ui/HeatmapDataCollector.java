/*
 * Collects emitted JSONArray batches of objects with lat and lng fields. Each batch is turned into
 * a fresh list of LatLng points and stored in heatmapData, replacing the previous list rather than
 * appending to it.
 */
package com.tordaren.ui;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import org.json.JSONArray;
import org.json.JSONObject;

final class HeatmapDataCollector<T> implements ic.e_2 {
    final MutableState heatmapData;

    public HeatmapDataCollector(MutableState heatmapData) {
        this.heatmapData = heatmapData;
    }

    @Override
    public final Object o(Object event, Continuation continuation) {
        JSONArray batch = (JSONArray) event;
        ArrayList<LatLng> result = new ArrayList<>();
        int i = 0;
        int size = batch.length();
        while (i < size) {
            // An element that is not an object, or that has a missing or non-numeric lat or lng,
            // makes org.json throw. That element is skipped silently. For example,
            // [{lat:1,lng:2},{lat:3}] yields one point, and an empty array stores an empty list.
            try {
                JSONObject parent = batch.getJSONObject(i);
                LatLng latlng = new LatLng(parent.getDouble("lat"), parent.getDouble("lng"));
                result.add(latlng);
            } catch (Exception ignored) {
            }
            i++;
        }
        this.heatmapData.setValue(result);
        return jb.l_2.a;
    }
}
