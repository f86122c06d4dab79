package com.miviza.extension.android.flx.rx

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.miviza.extension.android.flx.vm.AndroidCtx
import org.pritalor.flx.core.rx.Observable

class LocationObservable(ctx: AndroidCtx) : Observable(ctx) {

    private lateinit var locationListener: LocationListener

    override fun doStart(): Boolean {
        // A new listener is built on every start, replacing any earlier one.
        locationListener = object : LocationListener {

            override fun onLocationChanged(location: Location) {
                // The observer gets latitude, longitude and altitude, in that order.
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
        return true
    }

    override fun doPause() {
        // Do nothing
    }

    override fun doResume() {
        // Do nothing
    }

    override fun doStop() {
        TODO("Not yet implemented")
    }
}
