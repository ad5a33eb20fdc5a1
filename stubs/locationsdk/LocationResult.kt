// Stand-in for the location SDK (a device service): the place found for a fix.
package locationsdk

class LocationResult(val address: String?)
