// Stand-in for the sign-in SDK's user-presence method (how the SDK would ask the user to confirm
// presence, e.g. by the device lock, before it hands out a session). The sign-in SDK is not rebuilt;
// the app passes none, so this type is only carried.
package unnamed

interface UserPresenceMethod
