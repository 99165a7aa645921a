/*
 * Marker interface without members, so implementing it adds no obligations.
 */
package unnamed

interface FlexibleTypeMarker
