// Stand-in for Google Maps' RoundCap: a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
