package unnamed;

import com.elrotia.lite.bean.AreasInfo;

/**
 * Posted when an area of a city list was picked.
 */
public class AreaSelectedEvent {
    public AreasInfo.AreasBean area;
    public AreasInfo areasInfo;

    public AreaSelectedEvent(AreasInfo.AreasBean area, AreasInfo areasInfo) {
        this.area = area;
        this.areasInfo = areasInfo;
    }
}
