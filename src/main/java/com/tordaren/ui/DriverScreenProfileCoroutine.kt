/*
 * Loads the profile through the repository and writes the result into the given state.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState

internal class DriverScreenProfileCoroutine(
    private val myProfile: MutableState<Any?>
) {
    suspend operator fun invoke() {
        ProfileRepository.loadProfile(StateSetter(myProfile, 20))
    }
}
