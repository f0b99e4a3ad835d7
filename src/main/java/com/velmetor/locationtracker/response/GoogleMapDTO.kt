package com.velmetor.locationtracker.response

/**
 * The parts of a directions answer that are read: the first leg's distance text and its steps'
 * encoded polylines.
 */
data class GoogleMapDTO(
    val routes: List<Route>
) {
    data class Route(
        val legs: List<Leg>
    )

    data class Leg(
        val distance: Distance,
        val steps: List<Step>
    )

    data class Distance(
        val text: String
    )

    data class Step(
        val polyline: Polyline
    )

    data class Polyline(
        val points: String
    )
}
