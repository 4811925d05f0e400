package unnamed

/** An input device was added, changed or removed (DispatchLambda kind 9). */
class DeviceChange(val deviceId: Int)
