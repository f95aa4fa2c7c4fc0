/*
 * Binds a search-filter recommendation item view to three variables: an index, a
 * SearchFilterRecommendBean and a SearchFilterPopup click handler. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the dirty mask
 * under the lock and updates only the views whose inputs are covered by the bits it tests. The
 * bean drives the name text, the text and background colors, and the check image's selected state
 * and visibility. The click listener is attached only after a full invalidation, and a click
 * forwards the current index and bean to the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SearchFilterRecommendBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SearchFilterRecommendItemBinding extends ItemSearchFilterRecommendBinding implements BindingClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout itemLayout;
  @NonNull
  public final TextView nameView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback;

  // properties
  public long mDirtyFlags = -1L;


  /**
   * mapBindings fills 4 slots: the item layout at 0, the name view at 1, the check image at 2 and
   * the arrow image at 3, matching the casts below.
   */
  public SearchFilterRecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SearchFilterRecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 go to the base constructor, and checkImage is read back from the base right
    // after.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
    );
    this.checkImage.setTag(null);
    this.itemLayout = (LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    // This call must come after mCallback is built. It sets bit 0x8, so the first executeBindings
    // attaches a listener that is not null.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 78 sets the index, 77 the bean and 106 the handler, and any other id returns
    // false. A value of the wrong type fails its cast with ClassCastException.
    if (78 == variableId) {
      setIndex((Integer) variable);
    } else if (77 == variableId) {
      setSearchFilter((SearchFilterRecommendBean) variable);
    } else if (106 == variableId) {
      setClickHandler((SearchFilterPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndex(@Nullable Integer index) {
    this.index = index;
    synchronized (this) {
      // Bit 0x1 is not in any mask that executeBindings tests, so a new index updates no view.
      // onClick still sees it because it reads the field when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  public void setSearchFilter(@Nullable SearchFilterRecommendBean searchFilter) {
    this.searchFilter = searchFilter;
    synchronized (this) {
      // Bit 0x2 is part of the 0xa mask, so a new bean refreshes the text, both colors and the
      // check image.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  public void setClickHandler(@Nullable SearchFilterPopup clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      // Bit 0x4 is not tested during binding. The handler still takes effect because onClick reads
      // the field each time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is read and zeroed in one synchronized block. A setter that runs concurrently
      // either lands in this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int isSortViewVISIBILITYVISIBLEVISIBLEGONE = 0;
    int isSort = 0;
    SearchFilterRecommendBean searchFilter = this.searchFilter;
    java.lang.String name = null;
    int isCheckViewTextColor = 0;
    boolean isCheckSearchFilterIsCheckBoolean = false;
    int isCheckViewBackgroundColor = 0;

    // The mask 0xa is 0x2 | 0x8, meaning the bean changed or everything was invalidated. With a
    // null bean the defaults apply: a null name, isSort 0 so the image is gone, and the unchecked
    // colors.
    if ((dirtyFlags & 0xaL) != 0) {

      if (searchFilter != null) {
        // read searchFilter.name
        name = searchFilter.name;
        // read searchFilter.isSort
        isSort = searchFilter.isSort;
        // read searchFilter.isCheck
        isCheckSearchFilterIsCheckBoolean = searchFilter.isCheck;
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(isCheckSearchFilterIsCheckBoolean) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }

      // A checked bean uses the first resource of each pair for text and background, and an
      // unchecked bean uses the second.
      isCheckViewTextColor = ViewDataBinding.getColorFromResource(this.nameView, isCheckSearchFilterIsCheckBoolean ? 2131100307 : 2131099726);
      isCheckViewBackgroundColor = ViewDataBinding.getColorFromResource(this.itemLayout, isCheckSearchFilterIsCheckBoolean ? 2131100348 : 2131100053);
      if((dirtyFlags & 0xaL) != 0) {
        if(isSort == 0) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }

      // the check image is hidden when isSort is 0
      isSortViewVISIBILITYVISIBLEVISIBLEGONE = isSort == 0 ? View.GONE : View.VISIBLE;
    }
      if ((dirtyFlags & 0xaL) != 0) {
        // All bean-driven views are set together whenever 0xa matches, even if only one bean field
        // actually differs.
        BindingAdapters.setImageViewSelected(this.checkImage, isCheckSearchFilterIsCheckBoolean);
        this.checkImage.setVisibility(isSortViewVISIBILITYVISIBLEVISIBLEGONE);
        ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(isCheckViewBackgroundColor));
        TextViewBindingAdapter.setText(this.nameView, name);
        this.nameView.setTextColor(isCheckViewTextColor);
      }
      // The listener object never changes, so attaching it only on a full invalidation is enough
      // for later rebinds.
      if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setDebouncedClick(this.itemLayout, mCallback);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {
    // Listener 1
    SearchFilterRecommendBean searchFilter = this.searchFilter;
      // clickHandler != null
      boolean clickHandler1JavaLangObjectNull = false;
      // clickHandler
      SearchFilterPopup clickHandler = this.clickHandler;
      // index
      java.lang.Integer index = this.index;
    // A click with no handler does nothing. The index and bean are passed on exactly as stored,
    // possibly null.
    clickHandler1JavaLangObjectNull = (clickHandler) != (null);
    if (clickHandler1JavaLangObjectNull) {
        clickHandler.onItemClick(index, searchFilter);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns the mask rather than OR-ing into it. 0x8 alone still refreshes everything,
      // because both binding masks include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including 0x1 and 0x4, so even those report pending bindings until the
      // next pass clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
