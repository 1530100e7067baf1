package com.tordaren.ui;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;

final class HeatmapDataCollector<T> implements ic.e_2 {
    final n1.w0_2 heatmapData;

    public HeatmapDataCollector(n1.w0_2 heatmapData) {
        this.heatmapData = heatmapData;
    }

    @Override
    public final Object o(Object event, nb.c_2 continuation) {
        ed.a_2 batch = (ed.a_2) event;
        ArrayList<LatLng> result = new ArrayList<>();
        int i = 0;
        int size = batch.a.size();
        // An entry that throws while being read is skipped, so one bad point drops only itself.
        while (i < size) {
            try {
                ed.c_2 parent = batch.c(i);
                LatLng latlng = new LatLng(parent.c("lat"), parent.c("lng"));
                result.add(latlng);
            } catch (Exception ignored) {
            }
            i++;
        }
        // A new list replaces the old one on every event, even when it is empty.
        this.heatmapData.setValue(result);
        return jb.l_2.a;
    }
}
