/*
 * Constants whose names, via toString, serve as GeoFence table column names.
 */
package com.lorvirio.spacetime.model;

public enum Column {
    _id, SERVER_ID, LAT, LONG, RADIUS, NOTIFIED_TIME_IN_MILLIS, META_DATE, CONNECTION_ID,
    NOTIFICATION_STATE,
    HOST_NAME,
    GUEST_NAME,
    GUEST_ID,
    HOST_ID

}
