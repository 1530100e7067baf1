/*
 * Gson-mapped holder for a response's optional "message" text, otherwise null.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

private data class ApiMessage(@SerializedName("message") val message: String? = null)
