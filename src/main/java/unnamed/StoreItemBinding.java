/*
 * Binds a shopping-cart store row to a StoresBean and a ShoppingCartFragment. The setters record
 * dirty bits and request a rebind. executeBindings clears the mask under the lock and, when the
 * store has changed or after a full invalidation, sets the delivery icon, row background, check
 * image and name from the store. The click listener on the store layout is attached only after a
 * full invalidation, and a click passes the current store to the fragment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class StoreItemBinding extends StoreItemBindingBase implements BindingClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views looked up by id get slots 5 through 11 of the bindings array. The constructor casts
    // each slot to the view type it expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_store_lottie, 5);
    sViewsWithIds.put(R.id.iv_bg_lottie, 6);
    sViewsWithIds.put(R.id.cb_store, 7);
    sViewsWithIds.put(R.id.v_top_divider, 8);
    sViewsWithIds.put(R.id.top_layout, 9);
    sViewsWithIds.put(R.id.tv_value_add, 10);
    sViewsWithIds.put(R.id.tv_down_count, 11);
  }
  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout rootLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback;

  // properties
  public long mDirtyFlags = -1L;


  public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 through 11 as used by the casts
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
    );
    this.actionImage.setTag(null);
    this.storeLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    // This runs after mCallback is built, so the first pass with bit 0x8 attaches a listener that
    // is not null.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 77 sets the store, 106 the fragment and 78 the position, and any other id
    // returns false. A value of the wrong type fails its cast.
    if (77 == variableId) {
      setStore((StoresBean) variable);
    } else if (106 == variableId) {
      setCartFragment((ShoppingCartFragment) variable);
    } else if (78 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This stores nothing and sets no dirty bit, so a position passed in has no effect on the view.
   */
  public void setPosition(@Nullable Integer position) {
  }

  public void setCartFragment(@Nullable ShoppingCartFragment cartFragment) {
    this.cartFragment = cartFragment;
    synchronized (this) {
      // Bit 0x2 is not tested in executeBindings. The fragment takes effect because onClick reads
      // it at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setStore(@Nullable com.elrotia.lite.bean.StoresBean store) {
    this.store = store;
    synchronized (this) {
      // Bit 0x1 is part of the 0x9 mask, so a new store refreshes every store-driven view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the mask together under the lock means a concurrent setter's bit is
      // either handled now or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = null;
    StoresBean store = this.store;
    boolean isCheck = false;
    StoresBean.DeliveryBean delivery = null;
    Drawable deliveryDrawable = null;
    boolean highPropertyIsPromotionHighlight = false;
    boolean deliveryIsInternational = false;

    // The mask 0x9 is 0x1 | 0x8, meaning the store changed or everything was invalidated. With a
    // null store the defaults apply: unchecked, no highlight, a null name and the
    // non-international drawable.
    if ((dirtyFlags & 0x9L) != 0) {

      if (store != null) {
        // read store.isCheck
        isCheck = store.isCheck;
        // read store.isPromotionHighlight
        highPropertyIsPromotionHighlight = store.isPromotionHighlight;
        // read store.delivery
        delivery = store.delivery;
        // read store.name
        name = store.name;
      }
      // delivery is null when the store is null or has no delivery, and either case counts as not
      // international.
      if (delivery != null) {
        // read store.delivery.isInternational
        deliveryIsInternational = delivery.isInternational;
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(deliveryIsInternational) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      // international delivery picks a different drawable
      deliveryDrawable = AppCompatResources.getDrawable(this.actionImage.getContext(), deliveryIsInternational ? 2131231252 : 2131231125);
    }
      if ((dirtyFlags & 0x9L) != 0) {
        // All four store-driven views are updated together whenever 0x9 matches.
        ImageViewBindingAdapter.setImageDrawable(this.actionImage, deliveryDrawable);
        BindingAdapters.setShopCartStoreBackground(this.rootLayout, highPropertyIsPromotionHighlight);
        BindingAdapters.setImageViewSelected(this.imageView, isCheck);
        TextViewBindingAdapter.setText(this.nameView, name);
      }
      if ((dirtyFlags & 0x8L) != 0) {
        // The listener is set on storeLayout, not on the root, and only when bit 0x8 is present.
        BindingAdapters.setDebouncedClick(this.storeLayout, mCallback);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {
    // Listener 1
    StoresBean store = this.store;
      // cartFragment != null
      boolean cartFragmentJavaLangObjectNull = false;
      // cartFragment
      ShoppingCartFragment cartFragment = this.cartFragment;
    // A click with no fragment is ignored. The store is passed as stored, possibly null.
    cartFragmentJavaLangObjectNull = (cartFragment) != (null);
    if (cartFragmentJavaLangObjectNull) {
        cartFragment.onStoreClick(store);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning the mask drops any other pending bits, but 0x8 is inside the 0x9 test, so no
      // view update is lost.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A lone 0x2 bit still reports pending, even though the next pass updates no view for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
