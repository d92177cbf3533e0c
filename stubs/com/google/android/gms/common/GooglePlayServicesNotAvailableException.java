/* Stand-in for Google Play services, whose host app these machines lack:  an exception that Play services' intents may throw. */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
