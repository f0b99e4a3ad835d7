// Stand-in for Play services' Api: an API a GoogleApiClient is built with; O is its options.
package com.google.android.gms.common.api;

public final class Api<O> {
}
