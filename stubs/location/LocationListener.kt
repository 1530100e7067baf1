// Stand-in name: location.LocationListener is com.google.android.gms.location.LocationCallback (made-up name; subclasses override onLocationResult).
package location

typealias LocationListener = com.google.android.gms.location.LocationCallback
