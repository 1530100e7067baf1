// Stand-in name: da.b_2 is com.google.gson.annotations.SerializedName (R8 name; Java callers use @SerializedName).
package da

typealias b_2 = com.google.gson.annotations.SerializedName
