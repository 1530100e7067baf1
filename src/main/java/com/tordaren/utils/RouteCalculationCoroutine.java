/*
 * Suspend body that returns the driving route between two points, or null. It first looks for a
 * cached result under a key built from both points. On a miss it makes a blocking HTTP request to
 * the routing service and reads the first route's GeoJSON geometry into LatLng points. It converts
 * distance to kilometres and duration to minutes and caches the result in a map capped at 60
 * entries. Any empty body, missing field or exception returns null and caches nothing, so the next
 * call tries the network again.
 */
package com.tordaren.utils;

import c8.b0_2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import org.maplibre.android.geometry.LatLng;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@pb.e_2(c = "com.tordaren.utils.RouteUtils$calculateRoute$2", f = "RouteUtils.kt", l = {}, m = "invokeSuspend")
final class RouteCalculationCoroutine extends pb.i_2 implements Function2<Object, Object, Object> {
    public final LatLng $destination;
    public final LatLng $origin;

    public RouteCalculationCoroutine(LatLng origin, LatLng destination, Continuation<? super RouteCalculationCoroutine> continuation) {
        super(2, continuation);
        $destination = destination;
        $origin = origin;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // f builds a fresh instance bound to the given continuation through p and then runs its
        // body.
        return ((RouteCalculationCoroutine) p((CoroutineScope) scope, (Continuation) continuation)).t(jb.l_2.a);
    }

    @Override
    public final Continuation p(Object value, Continuation continuation) {
        // Each launch gets its own instance carrying the same origin and destination.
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
        // The lookup uses the same key as the later put, so repeated requests for the same pair of
        // points skip the network.
        RouteUtils.RouteResult routeResult = (RouteUtils.RouteResult) RouteUtils.routeCache.get(coordenadas);
        if (routeResult != null) {
            return routeResult;
        }
        try {
            StringBuilder url = new StringBuilder();
            // The URL lists origin then destination, with the two values of each point joined by a
            // comma and the points joined by a semicolon.
            url.append(RouteUtils.getRoutingBase() + "route/v1/driving/");
            url.append(origin.b());
            url.append(",");
            url.append(origin.a());
            url.append(";");
            url.append(destination.b());
            url.append(",");
            url.append(destination.a());
            url.append("?overview=full&geometries=geojson");
            c3.m_2 requestBuilder = new c3.m_2(9);
            requestBuilder.I(url.toString());
            Request request = requestBuilder.n();
            // execute() is synchronous in OkHttp, so this blocks the calling thread until the
            // response arrives or an IOException reaches the catch below.
            ResponseBody body = RouteUtils.httpClient.newCall(request).execute().body();
            String bodyStr;
            if (body != null) {
                bodyStr = body.string();
            } else {
                bodyStr = null;
            }
            // A null or empty body goes straight to the final null; the HTTP status is not read,
            // so any body without a non-empty routes array also ends there.
            if (bodyStr != null && bodyStr.length() != 0) {
                // A body that is not a JSON object throws JSONException here, which the catch
                // turns into a null result.
                Object routesValue = new JSONObject(bodyStr).opt("routes");
                JSONArray optJSONArray;
                if (routesValue instanceof JSONArray) {
                    optJSONArray = (JSONArray) routesValue;
                } else {
                    optJSONArray = null;
                }
                if (optJSONArray != null && optJSONArray.length() != 0) {
                    // Only the first route in the array is used.
                    JSONObject route = optJSONArray.getJSONObject(0);
                    Object geometryValue = route.opt("geometry");
                    JSONObject geometry;
                    if (geometryValue instanceof JSONObject) {
                        geometry = (JSONObject) geometryValue;
                    } else {
                        geometry = null;
                    }
                    if (geometry != null) {
                        Object coordinatesValue = geometry.opt("coordinates");
                        JSONArray coordinatesArray;
                        if (coordinatesValue instanceof JSONArray) {
                            coordinatesArray = (JSONArray) coordinatesValue;
                        } else {
                            coordinatesArray = null;
                        }
                        if (coordinatesArray != null) {
                            ArrayList<LatLng> polylinePoints = new ArrayList<>();
                            int size = coordinatesArray.length();
                            for (int i = 0; i < size; i++) {
                                Object item = coordinatesArray.get(i);
                                if (!(item instanceof JSONArray)) {
                                    // One malformed point aborts the whole route: the exception is
                                    // caught below and the method returns null.
                                    throw new JSONException("JSONArray[" + i + "] is not a JSONArray.");
                                }
                                // GeoJSON stores positions as [longitude, latitude]
                                JSONArray coord = (JSONArray) item;
                                polylinePoints.add(new LatLng(coord.getDouble(1), coord.getDouble(0)));
                            }
                            // A route with 12345 metres and 900 seconds gives 12.345 km and 15.0
                            // minutes; a missing field throws and yields null.
                            double distanceKm = route.getDouble("distance") / 1000.0;
                            double durationMinutes = route.getDouble("duration") / 60.0;
                            RouteUtils.RouteResult routeResult2 = new RouteUtils.RouteResult(distanceKm, durationMinutes, polylinePoints);
                            ConcurrentHashMap routeCache = RouteUtils.routeCache;
                            // When the map already holds 60 entries it is emptied before the put,
                            // so it holds 1 entry afterwards and never more than 60.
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
        return null;
    }
}
