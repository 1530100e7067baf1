/*
 * Maps each numeric event type to one LocationService rate limiter, sometimes reshaping the
 * payload first. Trip status events become payloads carrying a status string, and offers gain a
 * default offerPrice. A blocked-driver event is split by its reason. Type 17 also plays the
 * notification sound and vibrates while the service is running. SocketEvents creates one handler
 * per type and binds it to event names, and any type without its own case falls to the
 * arrived-status branch.
 */
package tordaren.socket

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.media.RingtoneManager
import app.ui.lazy.NotificationHelper
import com.tordaren.services.LocationService
import com.tordaren.utils.AppPreferences
import org.json.JSONObject
import json.*
import app.flow.submit
import com.tordaren.ui.acceptedOfferOf

/**
 * Forwards a socket event payload to the LocationService stream chosen by [type].
 */
internal class ActionHandler(
    val type: Int,
) : (JSONObject) -> Unit {

    override fun invoke(payload: JSONObject) {
        when (type) {
            17 -> {
                // The payload is queued before any alert, so a failing sound or vibration cannot
                // hold back delivery; both alerts are skipped when the service is not running or
                // has no app context.
                LocationService.primaryRateLimiter.submit(payload)
                val context = LocationService.appContext
                if (LocationService.running && context != null) {
                    // Alert the driver with the notification sound and a vibration
                    try {
                        // A missing preferences object counts as sounds enabled, as does an absent
                        // key.
                        val enabled = AppPreferences.prefs?.getBoolean("sounds_enabled", true) ?: true
                        if (enabled) {
                            val uri =
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            RingtoneManager.getRingtone(
                                context.applicationContext,
                                uri,
                            )?.play()
                        }
                    } catch (_: Exception) {
                    }
                    try {
                        val sdk = Build.VERSION.SDK_INT
                        // From API 31 the default vibrator comes from VibratorManager, and older
                        // releases use the VIBRATOR_SERVICE lookup; a null vibrator skips
                        // vibration.
                        val vibrator: Vibrator? = if (sdk >= 31) {
                            (context.getSystemService(
                                Context.VIBRATOR_MANAGER_SERVICE,
                            ) as? VibratorManager)?.defaultVibrator
                        } else {
                            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                        }
                        // VibrationEffect exists from API 26; earlier releases use the fixed 500
                        // ms vibrate(long) overload.
                        if (sdk >= 26) {
                            vibrator?.vibrate(NotificationHelper.vibrationEffect())
                        } else {
                            vibrator?.vibrate(500L)
                        }
                    } catch (_: Exception) {
                    }
                }
                return
            }

            18 -> {
                // Unlike types 19, 20 and the default branch, this branch adds the status to the
                // caller's own payload instead of to a copy.
                LocationService.senaryRateLimiter.submit(
                    payload.apply { put("status", "finished") },
                )
                return
            }

            19 -> {
                // Parsing the serialized payload gives an independent copy, so the cancelled
                // status stays out of the payload that goes unchanged to quaternaryRateLimiter.
                val copy = JSONObject(payload.toString())
                LocationService.senaryRateLimiter.submit(copy.apply { put("status", "cancelled") })
                LocationService.quaternaryRateLimiter.submit(payload)
                return
            }

            20 -> {
                val copy = JSONObject(payload.toString())
                LocationService.senaryRateLimiter.submit(copy.apply { put("status", "on_trip") })
                return
            }

            6 -> {
                // offerPrice falls back to price as a string, or to "0" when price is absent; for
                // example, {price: 120} gains offerPrice "120".
                if (!payload.map.containsKey("offerPrice")) {
                    payload.put("offerPrice", payload.opt("price")?.toString() ?: "0")
                }
                LocationService.secondaryRateLimiter.submit(payload)
                return
            }

            9 -> {
                LocationService.quattuordenaryRateLimiter.submit(payload)
                return
            }

            12, 13 -> {
                LocationService.tertiaryRateLimiter.submit(payload)
                return
            }

            14 -> {
                LocationService.quaternaryRateLimiter.submit(payload)
                return
            }

            15, 16 -> {
                LocationService.quinaryRateLimiter.submit(payload)
                return
            }

            0 -> {
                LocationService.octonaryRateLimiter.submit(payload)
                return
            }

            1 -> {
                val reason = payload.getString("reason", "")
                // Only low_balance and docs_expired are forwarded as they are; any other reason,
                // including the empty default, produces a new object with ok=false and the
                // incoming status, with "none" given as the default.
                if (reason == "low_balance" || reason == "docs_expired") {
                    LocationService.quindenaryRateLimiter.submit(payload)
                } else {
                    LocationService.octonaryRateLimiter.submit(
                        JSONObject().apply {
                            putBoolean("ok", false)
                            put("status", payload.getString("status", "none"))
                        },
                    )
                }
                return
            }

            10 -> {
                LocationService.denaryRateLimiter.submit(acceptedOfferOf(payload))
                return
            }

            11 -> {
                LocationService.duodenaryRateLimiter.submit(payload)
                return
            }

            2 -> {
                LocationService.sexdenaryRateLimiter.submit(payload)
                return
            }

            3 -> {
                LocationService.septendenaryRateLimiter.submit(payload)
                return
            }

            4 -> {
                LocationService.octodenaryRateLimiter.submit(payload)
                return
            }

            5 -> {
                // Types 5 and 7 queue Unit, so only the arrival of the event is signalled and the
                // payload is dropped.
                LocationService.nonaryRateLimiter.submit(Unit)
                return
            }

            7 -> {
                LocationService.undenaryRateLimiter.submit(Unit)
                return
            }

            8 -> {
                LocationService.tredenaryRateLimiter.submit(payload)
                return
            }

            else -> {
                // Reached by type 21 (driver_arrived) and by any other type without its own case;
                // the status goes on a copy, so the payload itself is left unchanged.
                val copy = JSONObject(payload.toString())
                LocationService.senaryRateLimiter.submit(copy.apply { put("status", "arrived") })
                return
            }
        }
    }
}
