/*
 * Holds one mutable BackgroundAllowance per permission kind; each starts at NONE until assigned.
 */
package unnamed

data class PermissionStatus(
    var location: BackgroundAllowance = BackgroundAllowance.NONE,
    var notification: BackgroundAllowance = BackgroundAllowance.NONE,
    var adid: BackgroundAllowance = BackgroundAllowance.NONE,
    var camera: BackgroundAllowance = BackgroundAllowance.NONE,
    var audio: BackgroundAllowance = BackgroundAllowance.NONE
)
