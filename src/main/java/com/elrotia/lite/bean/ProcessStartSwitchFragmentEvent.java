/*
 * Event built either from a disk folder id and a name, or from a ProcessStartBean and a position.
 */
package com.elrotia.lite.bean;

public class ProcessStartSwitchFragmentEvent {
    public ProcessStartBean itemData;
    public int diskFolderId;
    public String name;
    public int projectPosition;

    public ProcessStartSwitchFragmentEvent(int diskFolderId, String name) {
        this.diskFolderId = diskFolderId;
        this.name = name;
    }

    /**
     * Writes the position onto the passed item, which must be non-null or a NullPointerException
     * follows. This event's own projectPosition field stays 0.
     */
    public ProcessStartSwitchFragmentEvent(ProcessStartBean data, int projectPosition) {
        this.itemData = data;
        itemData.projectPosition = projectPosition;
    }
}
