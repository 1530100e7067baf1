/*
 * Request body whose single consent flag has no default and must always be passed.
 */
package com.tordaren.network

data class FaceChallengeRequest(val consent: Boolean)
