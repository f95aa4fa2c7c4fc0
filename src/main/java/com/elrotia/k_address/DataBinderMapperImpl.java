/*
 * Resolves the data-binding layouts of the address screens to their binding classes. A static
 * SparseIntArray maps each R.layout id to a local code from 1 to 8. getDataBinder switches on that
 * code, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId maps a tag string back to its R.layout id, convertBrIdToString
 * names binding variable ids, and collectDependencies returns the mappers of other modules.
 */
package com.elrotia.k_address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddressAddEditBinding;
import unnamed.AddressItemBinding;
import unnamed.AddressListBinding;
import unnamed.AddressItemAreaBindingImpl;
import unnamed.NodeLabelItemBinding;
import unnamed.PickupStationItemBinding;
import unnamed.AddressActivitySelectAreaBindingImpl;
import unnamed.SelectPickupStationBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept for
   * layouts this mapper does not own.
   */
  private static final int LAYOUT_ADDRESSACTIVITYADDEDIT = 1;

  private static final int LAYOUT_ADDRESSACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ADDRESSACTIVITYSELECTAREA = 3;

  private static final int LAYOUT_ADDRESSACTIVITYSELECTPICKUPSTATION = 4;

  private static final int LAYOUT_ADDRESSITEMADDRESS = 5;

  private static final int LAYOUT_ADDRESSITEMAREA = 6;

  private static final int LAYOUT_ADDRESSITEMNODE = 7;

  private static final int LAYOUT_ADDRESSITEMPICKUPSTATION = 8;

  /**
   * The capacity of 8 matches the eight local codes put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_add_edit, LAYOUT_ADDRESSACTIVITYADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_address_list, LAYOUT_ADDRESSACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_select_area, LAYOUT_ADDRESSACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_select_pickup_station, LAYOUT_ADDRESSACTIVITYSELECTPICKUPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_address, LAYOUT_ADDRESSITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_area, LAYOUT_ADDRESSITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_node, LAYOUT_ADDRESSITEMNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_pickup_station, LAYOUT_ADDRESSITEMPICKUPSTATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the lookup gives 0, skips the switch and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before the switch; a non-null tag that differs from the
      // expected string throws IllegalArgumentException that includes the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the _0 variant, and throws for anything else
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSACTIVITYADDEDIT: {
          // For example, a view inflated from address_activity_add_edit with the tag
          // "layout/address_activity_add_edit_0" gets an AddressAddEditBinding, and the same
          // layout with any other tag throws.
          if ("layout/address_activity_add_edit_0".equals(tag)) {
            return new AddressAddEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYADDRESSLIST: {
          if ("layout/address_activity_address_list_0".equals(tag)) {
            return new AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYSELECTAREA: {
          if ("layout/address_activity_select_area_0".equals(tag)) {
            return new AddressActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYSELECTPICKUPSTATION: {
          if ("layout/address_activity_select_pickup_station_0".equals(tag)) {
            return new SelectPickupStationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_select_pickup_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEMADDRESS: {
          if ("layout/address_item_address_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEMAREA: {
          if ("layout/address_item_area_0".equals(tag)) {
            return new AddressItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEMNODE: {
          if ("layout/address_item_node_0".equals(tag)) {
            return new NodeLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEMPICKUPSTATION: {
          if ("layout/address_item_pickup_station_0".equals(tag)) {
            return new PickupStationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_pickup_station is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case; its only other effect is the RuntimeException when views[0] of a
    // known layout has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 return null, because SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five new mapper instances in a fixed order, one per dependency; the initial capacity matches
    // that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    result.add(new com.elrotia.data.DataBinderMapperImpl());
    result.add(new com.elrotia.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names, with id 0 reserved for "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "addressBean");
      sKeys.put(3, "addressModel");
      sKeys.put(4, "areaBean");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "loading");
      sKeys.put(7, "pickupBean");
      sKeys.put(8, "selected");
    }
  }

  /**
   * Keys must match the tag literals checked in getDataBinder exactly, or getLayoutId would return
   * 0 for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/address_activity_add_edit_0", R.layout.address_activity_add_edit);
      sKeys.put("layout/address_activity_address_list_0", R.layout.address_activity_address_list);
      sKeys.put("layout/address_activity_select_area_0", R.layout.address_activity_select_area);
      sKeys.put("layout/address_activity_select_pickup_station_0", R.layout.address_activity_select_pickup_station);
      sKeys.put("layout/address_item_address_0", R.layout.address_item_address);
      sKeys.put("layout/address_item_area_0", R.layout.address_item_area);
      sKeys.put("layout/address_item_node_0", R.layout.address_item_node);
      sKeys.put("layout/address_item_pickup_station_0", R.layout.address_item_pickup_station);
    }
  }
}
