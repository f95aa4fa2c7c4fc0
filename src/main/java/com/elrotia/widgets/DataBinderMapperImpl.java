/*
 * Maps layout resource ids and view tags in this module to the matching binding class, and maps
 * property ids back to names. Layouts are identified by their resource id, or by a view tag of the
 * form "layout/<name>_0" that getLayoutId converts to that resource id. INTERNAL_LAYOUT_ID_LOOKUP
 * turns the resource id into a small local constant, and a switch on that constant builds the
 * binding only after the root view's tag matches the expected string. collectDependencies lists
 * the mappers of three other libraries that bindings may also depend on.
 */
package com.elrotia.widgets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.databinding.ActivityCommonVideoPreviewBindingImpl;
import com.elrotia.widgets.databinding.ActivityMediaGridPreviewBindingImpl;
import com.elrotia.widgets.databinding.DialogFragmentCommonAlertBindingImpl;
import com.elrotia.widgets.databinding.DialogFragmentWebviewBindingImpl;
import com.elrotia.widgets.databinding.DialogLoadingBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonEditTextBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonVideoControllerBindingImpl;
import com.elrotia.widgets.databinding.LayoutCountDownTimeBindingImpl;
import com.elrotia.widgets.databinding.LayoutPartLoadingBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingNetErrorBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold. In the getDataBinder methods, 0 therefore means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYMEDIAGRIDPREVIEW = 2;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONALERT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTWEBVIEW = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_LAYOUTCOMMONEDITTEXT = 6;

  private static final int LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER = 7;

  private static final int LAYOUT_LAYOUTCOUNTDOWNTIME = 8;

  private static final int LAYOUT_LAYOUTPARTLOADING = 9;

  private static final int LAYOUT_VIEWLOADING = 10;

  private static final int LAYOUT_VIEWLOADINGNETERROR = 11;

  private static final int LAYOUT_VIEWLOADINGNODATA = 12;

  /**
   * Sized for the twelve layouts registered in the static block below. It is filled once at class
   * load and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id gets a unique local number 1 to 12. A layout added here also needs a case
    // in getDataBinder, or it will fall through the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_video_preview, LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_grid_preview, LAYOUT_ACTIVITYMEDIAGRIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_alert, LAYOUT_DIALOGFRAGMENTCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_webview, LAYOUT_DIALOGFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_edit_text, LAYOUT_LAYOUTCOMMONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_video_controller, LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down_time, LAYOUT_LAYOUTCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_part_loading, LAYOUT_LAYOUTPARTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_net_error, LAYOUT_VIEWLOADINGNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_no_data, LAYOUT_VIEWLOADINGNODATA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Each is a fresh instance per call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered in InnerBrLookup. That table holds only
    // 0, 1 and 2, so every other id yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layoutId maps to 0, which skips the block and returns null instead of throwing.
    // Example: R.layout.dialog_loading maps to 5 and selects the LAYOUT_DIALOGLOADING case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this is
      // treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW: {
          // The tag must equal exactly "layout/<name>_0". Any other tag on a known layout throws
          // IllegalArgumentException showing the tag received.
          if("layout/activity_common_video_preview_0".equals(tag)) {
            return new ActivityCommonVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAGRIDPREVIEW: {
          if("layout/activity_media_grid_preview_0".equals(tag)) {
            return new ActivityMediaGridPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_grid_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMONALERT: {
          if("layout/dialog_fragment_common_alert_0".equals(tag)) {
            return new DialogFragmentCommonAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_common_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTWEBVIEW: {
          if("layout/dialog_fragment_webview_0".equals(tag)) {
            return new DialogFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONEDITTEXT: {
          if("layout/layout_common_edit_text_0".equals(tag)) {
            // These four layouts are built from a view array even when given one view. This
            // matches the array-based getDataBinder below, which accepts only the same four
            // layouts.
            return new LayoutCommonEditTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER: {
          if("layout/layout_common_video_controller_0".equals(tag)) {
            return new LayoutCommonVideoControllerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNTIME: {
          if("layout/layout_count_down_time_0".equals(tag)) {
            return new LayoutCountDownTimeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTLOADING: {
          if("layout/layout_part_loading_0".equals(tag)) {
            return new LayoutPartLoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_part_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGNETERROR: {
          if("layout/view_loading_net_error_0".equals(tag)) {
            return new ViewLoadingNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGNODATA: {
          if("layout/view_loading_no_data_0".equals(tag)) {
            return new ViewLoadingNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0. Example: "layout/view_loading_0" returns R.layout.view_loading,
    // while "layout/view_loading_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only four layouts are handled here. The other eight registered layouts fall through and
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONEDITTEXT: {
          if("layout/layout_common_edit_text_0".equals(tag)) {
            return new LayoutCommonEditTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER: {
          if("layout/layout_common_video_controller_0".equals(tag)) {
            return new LayoutCommonVideoControllerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNTIME: {
          if("layout/layout_count_down_time_0".equals(tag)) {
            return new LayoutCountDownTimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTLOADING: {
          if("layout/layout_part_loading_0".equals(tag)) {
            return new LayoutPartLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_part_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps each expected tag string to its layout resource id. getLayoutId uses it, and the keys
   * mirror the strings checked in getDataBinder, so a change to one needs the same change in the
   * other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_common_video_preview_0", R.layout.activity_common_video_preview);
      sKeys.put("layout/activity_media_grid_preview_0", R.layout.activity_media_grid_preview);
      sKeys.put("layout/dialog_fragment_common_alert_0", R.layout.dialog_fragment_common_alert);
      sKeys.put("layout/dialog_fragment_webview_0", R.layout.dialog_fragment_webview);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/layout_common_edit_text_0", R.layout.layout_common_edit_text);
      sKeys.put("layout/layout_common_video_controller_0", R.layout.layout_common_video_controller);
      sKeys.put("layout/layout_count_down_time_0", R.layout.layout_count_down_time);
      sKeys.put("layout/layout_part_loading_0", R.layout.layout_part_loading);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_loading_net_error_0", R.layout.view_loading_net_error);
      sKeys.put("layout/view_loading_no_data_0", R.layout.view_loading_no_data);
    }

    /**
     * Private constructor, because the class only serves as a holder for the static map.
     */
    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds three entries, ids 0 to 2, which are the only ids convertBrIdToString can name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "loading");
    }

    private InnerBrLookup() {
    }
  }
}
