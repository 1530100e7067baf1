// Stand-in name: json.TripMessage is org.json.JSONArray (made-up name; the "demand_heatmap" socket event carries an array of points).
package json

typealias TripMessage = org.json.JSONArray
