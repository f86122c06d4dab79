/*
 * Streams GPS fixes to the observer as latitude, longitude and altitude. doStart builds a listener
 * and registers it with the LocationManager, reporting failure through errorMessage and a false
 * return; doStop removes that same listener. Pause and resume leave updates running.
 */
package com.miviza.extension.android.flx.rx

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.miviza.extension.android.flx.vm.AndroidCtx
import org.pritalor.flx.core.rx.Observable

class LocationObservable(ctx: AndroidCtx) : Observable(ctx) {

    /**
     * Assigned only in doStart; doStop reads it, so a stop without a prior start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationListener: LocationListener

    override fun doStart(): Boolean {
        locationListener = object : LocationListener {

            override fun onLocationChanged(location: Location) {
                subscription.observer.call(
                    ctx,
                    location.latitude,
                    location.longitude,
                    location.altitude
                )
            }

            override fun onProviderDisabled(provider: String) {
                // Do nothing
            }

            override fun onProviderEnabled(provider: String) {
                // Do nothing
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                // Do nothing
            }
        }

        // GPS fixes reach the listener on the main thread. Without the location permission, or
        // on a device without GPS, the observable does not start.
        return try {
            // Zero minimum time and zero minimum distance ask for every fix the provider produces,
            // with no throttling.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper()
            )
            true
        } catch (e: SecurityException) {
            errorMessage = "Location permission not granted."
            false
        } catch (e: IllegalArgumentException) {
            errorMessage = "Device does not support GPS location."
            false
        }
    }

    override fun doPause() {
        // Do nothing
    }

    override fun doResume() {
        // Do nothing
    }

    override fun doStop() {
        locationManager.removeUpdates(locationListener)
    }

    /**
     * Looked up from the activity on each access instead of being cached.
     */
    private val locationManager: LocationManager
        get() = (ctx as AndroidCtx).activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
