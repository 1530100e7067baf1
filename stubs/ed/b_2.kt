// Stand-in name: ed.b_2 is org.json.JSONException (R8 name of the bundled copy; Java callers use org.json.JSONException).
package ed

typealias b_2 = org.json.JSONException
