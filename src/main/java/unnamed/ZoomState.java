package unnamed;

public class ZoomState implements ZoomInfo {

    // Variable supposed to keep the max zoom ratio for the camera.
    public final float maxZoomRatio;

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    // Value supposed to keep the min zoom ratio for the camera.
    public final float minZoomRatio;


    @Override
    public float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    /**
     * Both this and zoomRatio stay 0 until setZoomRatio is called, even when 0 is below
     * minZoomRatio.
     */
    public float linearZoom;

    // Values supposed to keep the current zoom ratio.
    public float zoomRatio;

    // For zoomRatio, it needs to be mapped to linearZoom value between 0 to 1.0
    public final float convertZoomRatioToLinear(float ratio) {
        // Avoid dividing by zero
        if (maxZoomRatio == minZoomRatio) {
            // Equal bounds leave a single zoom level, which maps to 0.
            return 0f;
        }

        // The endpoints return exact 1 and 0 rather than values computed through float rounding.
        if (ratio == maxZoomRatio) {
            return 1f;
        } else if (ratio == minZoomRatio) {
            return 0f;
        } else {
            // Linear in the inverse of the ratio. With min 1 and max 4, a ratio of 2 gives (0.5 -
            // 1) / (0.25 - 1) = 0.667. A ratio outside the bounds gives a result outside 0 to 1.
            ratio = 1.0f / ratio;
            float maxInv = 1.0f / maxZoomRatio;
            float minInv = 1.0f / minZoomRatio;
            return (ratio - minInv) / (maxInv - minInv);
        }
    }


    /**
     * Argument order is max, then min. Nothing checks that min is at most max, and if it is
     * larger, setZoomRatio rejects every ratio.
     */
    public ZoomState(float maxRatio, float minRatio) {
        maxZoomRatio = maxRatio;
        minZoomRatio = minRatio;
    }

    /**
     * Sets the zoom ratio.
     *
     * @param ratio the target zoom ratio to be set.
     * @throws IllegalArgumentException if ratio is out of range.
     */
    public void setZoomRatio(float ratio) throws IllegalArgumentException {
        // Both bounds are inclusive, so min and max themselves are accepted.
        if ((ratio > maxZoomRatio) || (ratio < minZoomRatio)) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not"
                    + " within valid range [" + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        // zoomRatio is set first because the linear value is computed from it.
        zoomRatio = ratio;
        linearZoom = convertZoomRatioToLinear(zoomRatio);
    }
}
