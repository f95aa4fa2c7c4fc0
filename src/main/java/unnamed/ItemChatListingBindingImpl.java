/*
 * Binds one chat list row: the avatar, product image, title, price and time come from a
 * ChatListBean, and a debounced tap on the row calls the bound OnListItemClickListener with the
 * row position and the bean. The setters for the bean, handler and position set dirty bits 0x1,
 * 0x2 and 0x4, while bit 0x8 stands for attaching the click listener. executeBindings recomputes
 * the views only when bit 0x1 or 0x8 is set, so a new handler or position changes nothing on
 * screen; onClick reads them when the tap arrives. The price text joins the account's country
 * symbol, a string resource and the integer price.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.view.AvatarView;

public class ItemChatListingBindingImpl extends ItemChatListingBinding implements BindingClickListener.ClickCallback {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// Slots 6 and 7 are found by id and passed to the parent as the LinearLayout and the
		// RelativeLayout; slots 0 to 5 hold the other views.
		sViewsWithIds.put(R.id.member_left_ll, 6);
		sViewsWithIds.put(R.id.seperator, 7);
	}
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView skuTitleView;
	@NonNull
	public final TextView priceView;
	
	/**
	 * Every bit is set at first, so the row counts as pending until its first rebind.
	 */
	public long mDirtyFlags = -1L;
	
	@Nullable
	public final View.OnClickListener clickListener;
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, so a setter that runs during this pass marks
		// a fresh rebind.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.elrotia.lite.bean.ChatListBean chatListBean = this.chatListBean;
		String avatarUrlAvatarView = null;
		String contentSkuPriceAndTypeJavaLangStringSkuPricePriceViewAndroidStringCurrency = null;
		java.lang.String contentSkuTitle = null;
		java.lang.String accountManagerCountrySymbol = null;
		int contentSkuPrice = 0;
		java.lang.String chatListBeanNick = null;
		java.lang.String timeTimeViewAndroidStringDatePattern = null;
		java.lang.String contentSkuImageUrl = null;
		java.lang.String contentSkuPriceAndTypeJavaLangStringOrderDetailsPriceViewAndroidStringCurrency = null;
		com.elrotia.lite.bean.ChatListBean.ContentBean content = null;
		
		// Mask 0x9 matches a new bean (0x1) or a full invalidate (0x8); either one needs every
		// text and image recomputed from the current bean.
		if ((dirtyFlags & 0x9L) != 0) {
			
			
			// With a null bean, the nick, avatar url, time source and content all stay null.
			if (chatListBean != null) {
				// read chatListBean.createAt
				timeTimeViewAndroidStringDatePattern = chatListBean.createAt;
				// read chatListBean.avatarUrl
				avatarUrlAvatarView = chatListBean.avatarUrl;
				// read chatListBean.content
				content = chatListBean.content;
				// read chatListBean.nick
				chatListBeanNick = chatListBean.nick;
			}
			// read AccountManager.getInstance()
			AccountManager accountManager = AccountManager.getInstance();
			// The country symbol is read only if the account manager instance exists.
			if (accountManager != null) {
				// read AccountManager.getInstance().getCountrySymbol()
				accountManagerCountrySymbol = accountManager.getCountrySymbol();
			}
			
			// The raw createAt value is replaced by its formatted text; formatDateTime is also
			// called with null when there is no bean.
			timeTimeViewAndroidStringDatePattern = DateTimeUtils.formatDateTime(timeTimeViewAndroidStringDatePattern);
			
			
			// country symbol followed by a string resource
			contentSkuPriceAndTypeJavaLangStringSkuPricePriceViewAndroidStringCurrency = accountManagerCountrySymbol + priceView.getResources().getString(2131887645);
			
			// A null content leaves the title and image url null and the price at 0. Example: with
			// symbol S, resource text R and skuPrice 25, the price text is SR25, with no spaces
			// added.
			if (content != null) {
				// read content.skuTitle
				contentSkuTitle = content.skuTitle;
				// read content.skuPrice
				contentSkuPrice = content.skuPrice;
				// read content.skuImageUrl
				contentSkuImageUrl = content.skuImageUrl;
			}
			
			
			// prefix + content.skuPrice
			contentSkuPriceAndTypeJavaLangStringOrderDetailsPriceViewAndroidStringCurrency = (contentSkuPriceAndTypeJavaLangStringSkuPricePriceViewAndroidStringCurrency) +(contentSkuPrice);
		}
		// Second pass over the same mask: values are pushed into the views only after all of them
		// have been computed.
		if ((dirtyFlags & 0x9L) != 0) {
			
			AvatarView.bindAvatar(this.avatarView, avatarUrlAvatarView, chatListBeanNick);
			BindingAdapters.setDisplayImage(this.productImageView, contentSkuImageUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuTitleView, contentSkuTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, contentSkuPriceAndTypeJavaLangStringOrderDetailsPriceViewAndroidStringCurrency);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeTimeViewAndroidStringDatePattern);
		}
		// The listener is attached only on a full invalidate (bit 0x8).
		if ((dirtyFlags & 0x8L) != 0) {
			
			BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
		}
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
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x8, which the 0x9 mask also matches, so a full invalidate redoes both the
			// texts and the listener.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 106 carries the click handler here; a value of the wrong type for its id throws
		// ClassCastException at the cast.
		if (77 == variableId) {
			setChatListBean((ChatListBean) variable);
		} else if (106 == variableId) {
			setClickHandler((OnListItemClickListener) variable);
		} else if (78 == variableId) {
			setPosition((Integer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setChatListBean(@Nullable ChatListBean ChatListBean) {
		this.chatListBean = ChatListBean;
		synchronized (this) {
			// Only this bit, of the three setter bits, triggers a view update.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	
	public void setPosition(@Nullable Integer Position) {
		this.position = Position;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	public void setClickHandler(@Nullable OnListItemClickListener ClickHandler) {
		this.clickHandler = ClickHandler;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	@Override
	public final void onClick(int sourceId, View view) {
		ChatListBean chatListBean = this.chatListBean;
		OnListItemClickListener clickHandler = this.clickHandler;
		boolean clickHandlerJavaLangObjectNull = false;
		Integer position = this.position;
		
		
		// Reads the fields when the tap arrives; with no handler the tap does nothing, and a null
		// bean or position is passed on as it is.
		clickHandlerJavaLangObjectNull = (clickHandler) != (null);
		if (clickHandlerJavaLangObjectNull) {
			
			
			clickHandler.onItemClick(position, chatListBean);
		}
	}
	
	public ItemChatListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots, indexes 0 to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	
	public ItemChatListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AvatarView) bindings[2]
				, (ImageView) bindings[3]
				, (LinearLayout) bindings[6]
				, (RelativeLayout) bindings[7]
				, (TextView) bindings[1]
		);
		// The parent constructor has already set these fields from the slots, so their tags can be
		// cleared before the local views are assigned.
		this.avatarView.setTag(null);
		this.productImageView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.skuTitleView = (TextView) bindings[4];
		this.skuTitleView.setTag(null);
		this.priceView = (TextView) bindings[5];
		this.priceView.setTag(null);
		this.timeView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new BindingClickListener(this, 1);
		// Runs last, so the rebind it schedules finds clickListener set.
		invalidateAll();
	}
}
