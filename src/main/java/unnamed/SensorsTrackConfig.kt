package unnamed

/**
 * What the Sensors tracker records besides the events the app sends itself: page views and clicks.
 */
class SensorsTrackConfig(
    val trackPages: Boolean = true,
    val trackClicks: Boolean = true
)
