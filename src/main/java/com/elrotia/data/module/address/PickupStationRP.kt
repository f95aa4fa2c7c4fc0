/*
 * Carries a mutable list of PickupStationBean items as one value.
 */
package com.elrotia.data.module.address

data class PickupStationRP(val pickupStations: MutableList<PickupStationBean>)
