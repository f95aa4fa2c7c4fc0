package unnamed

/**
 * The device id and install uuid once chosen, kept across restarts.
 */
object DeviceIdStore {
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_UUID = "device_uuid"

    val deviceId: String
        get() = SpHelper.getString(KEY_DEVICE_ID)

    val uuid: String
        get() = SpHelper.getString(KEY_UUID)

    fun saveDeviceId(id: String?) {
        SpHelper.putString(KEY_DEVICE_ID, id)
    }

    fun saveUuid(id: String?) {
        SpHelper.putString(KEY_UUID, id)
    }
}
