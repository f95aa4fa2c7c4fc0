/*
 * Binds a goods details header spread over several root views: an image banner and a tab layout
 * with four tabs. It binds no variables. The single flag bit only records that a pass is due, and
 * executeBindings just clears it, so hasPendingBindings turns false after the first pass. The
 * views keep whatever the layout gives them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsGoodsImageBannerView;
import androidx.databinding.DataBindingComponent;

public class LayoutDetailsNavigateBindingImpl extends LayoutDetailsNavigateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The four tab items carry ids but no binding tags, so they are placed by id at indexes 2 to
    // 5; the banner and tab layout are tagged at 0 and 1.
    sViewsWithIds.put(R.id.tab_all, 2);
    sViewsWithIds.put(R.id.tab_home, 3);
    sViewsWithIds.put(R.id.tab_photo, 4);
    sViewsWithIds.put(R.id.tab_video, 5);
  }

  // properties
  public long mDirtyFlags = -1L;


  public LayoutDetailsNavigateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // The layout has more than one root, so mapBindings walks the whole array into 6 slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutDetailsNavigateBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root[0] is passed to the parent as the binding's root, while setRootTag below tags every
    // root in the array.
    super(bindingComponent, root[0], 0
            , (DetailsGoodsImageBannerView) bindings[0]
            , (TabItem) bindings[4]
            , (TabItem) bindings[2]
            , (TabItem) bindings[5]
            , (TabItem) bindings[3]
            , (TabLayout) bindings[1]
    );
    this.imageBanner.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id but stores nothing, as this binding declares no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the bit is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
