package com.tordaren.utils;

import c8.b0_2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import oc.e0_2;

import org.maplibre.android.geometry.LatLng;

/**
 * Returns a RouteResult for origin to destination, from the cache or the network. Returns null if
 * the request or parsing fails.
 */
@pb.e_2(c = "com.tordaren.utils.RouteUtils$calculateRoute$2", f = "RouteUtils.kt", l = {}, m = "invokeSuspend")
final class RouteCalculationCoroutine extends pb.i_2 implements wb.e_2 {
    public final LatLng $destination;
    public final LatLng $origin;

    public RouteCalculationCoroutine(LatLng origin, LatLng destination, nb.c_2<? super RouteCalculationCoroutine> continuation) {
        $origin = origin;
        $destination = destination;
        super(2, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((RouteCalculationCoroutine) p((fc.w_2) scope, (nb.c_2) continuation)).t(jb.l_2.a);
    }

    @Override
    public final nb.c_2 p(Object value, nb.c_2 continuation) {
        // Each invocation gets a fresh instance carrying the same endpoints.
        return new RouteCalculationCoroutine($origin, $destination, continuation);
    }

    @Override
    public final Object t(Object obj) {
        b0_2.c(obj);
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        LatLng origin = $origin;
        LatLng destination = $destination;
        routeUtils.getClass();
        String coordenadas = RouteUtils.formatCoordinates(origin, destination);
        // A cache hit returns with no network request.
        RouteUtils.RouteResult routeResult = (RouteUtils.RouteResult) RouteUtils.routeCache.get(coordenadas);
        if (routeResult != null) {
            return routeResult;
        }
        try {
            StringBuilder url = new StringBuilder();
            url.append("https://api.routes.example/route/v1/driving/");
            url.append(origin.b());
            url.append(",");
            url.append(origin.a());
            url.append(";");
            url.append(destination.b());
            url.append(",");
            url.append(destination.a());
            // geometries=geojson makes the coordinates arrive as nested [lon, lat] arrays, which
            // are read below.
            url.append("?overview=full&geometries=geojson");
            c3.m_2 requestBuilder = new c3.m_2(9);
            requestBuilder.I(url.toString());
            u8.o_2 request = requestBuilder.n();
            e0_2 body = RouteUtils.httpClient.a(request).f().Q;
            String bodyStr;
            if (body != null) {
                bodyStr = body.u();
            } else {
                bodyStr = null;
            }
            // A missing or empty body falls through to the null result.
            if (bodyStr != null && bodyStr.length() != 0) {
                Object routesValue = new ed.c_2(bodyStr).i("routes");
                ed.a_2 optJSONArray;
                if (routesValue instanceof ed.a_2) {
                    optJSONArray = (ed.a_2) routesValue;
                } else {
                    optJSONArray = null;
                }
                // Only the first route is used; missing or empty routes give null.
                if (optJSONArray != null && optJSONArray.a.size() != 0) {
                    ed.c_2 route = optJSONArray.c(0);
                    Object geometryValue = route.i("geometry");
                    ed.c_2 geometry;
                    if (geometryValue instanceof ed.c_2) {
                        geometry = (ed.c_2) geometryValue;
                    } else {
                        geometry = null;
                    }
                    if (geometry != null) {
                        Object coordinatesValue = geometry.i("coordinates");
                        ed.a_2 coordinatesArray;
                        if (coordinatesValue instanceof ed.a_2) {
                            coordinatesArray = (ed.a_2) coordinatesValue;
                        } else {
                            coordinatesArray = null;
                        }
                        if (coordinatesArray != null) {
                            ArrayList<LatLng> polylinePoints = new ArrayList<>();
                            int size = coordinatesArray.a.size();
                            for (int i = 0; i < size; i++) {
                                Object item = coordinatesArray.a(i);
                                if (!(item instanceof ed.a_2)) {
                                    // One malformed point aborts the whole route: the throw is
                                    // caught below and nothing is cached.
                                    throw new ed.b_2("JSONArray[" + i + "] is not a JSONArray.");
                                }
                                // GeoJSON stores positions as [longitude, latitude]
                                ed.a_2 coord = (ed.a_2) item;
                                polylinePoints.add(new LatLng(coord.b(1), coord.b(0)));
                            }
                            // Converted to km and minutes: 12500 and 900 become 12.5 km and 15.0
                            // minutes.
                            double distanceKm = route.c("distance") / 1000.0;
                            double durationMinutes = route.c("duration") / 60.0;
                            RouteUtils.RouteResult routeResult2 = new RouteUtils.RouteResult(distanceKm, durationMinutes, polylinePoints);
                            ConcurrentHashMap routeCache = RouteUtils.routeCache;
                            // At 60 entries the whole cache is emptied before the insert, so calls
                            // that do not overlap keep it at 60 or fewer.
                            if (routeCache.size() >= 60) {
                                routeCache.clear();
                            }
                            routeCache.put(coordenadas, routeResult2);
                            return routeResult2;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Network or parse failure: no route
        }
        // Failures are never cached, so the next call for the same key fetches again.
        return null;
    }
}
