/*
 * Binds a chat row for an after-sales case. The ChatListBean supplies the avatar, title, case id,
 * order code, account name, after-sale method and formatted time; activity and position are kept
 * only for clicks. The setters set bits 0x1 (bean), 0x2 (activity) and 0x4 (position) and request
 * a rebind, and invalidateAll sets 0x8. executeBindings redraws the bean views on 0x1 or 0x8, but
 * writes the fixed labels and the root click listener only on 0x8. A root click reaches onClick
 * through BindingClickListener, and onClick passes the current position and bean to the activity.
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
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.part.message.activity.ChatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChatOrderAfterSalesBindingImpl extends ItemChatOrderAfterSalesBinding implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Puts the id-only view ll_info into slot 11, the last of the 12 slots; the superclass
		// receives it as its LinearLayout.
		sViewsWithIds.put(R.id.ll_info, 11);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView afterSaleMethodView;
	@NonNull
	public final TextView contentView;
	@NonNull
	public final TextView idLabelView;
	@NonNull
	public final TextView idView;
	@NonNull
	public final TextView orderCodeView;
	@NonNull
	public final TextView accountNameLabelView;
	@NonNull
	public final TextView accountNameView;
	@NonNull
	public final TextView afterSaleMethodLabelView;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener clickListener;

	public ItemChatOrderAfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Collects 12 views: slots 0 to 10 come from binding tags and slot 11 comes through
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	public ItemChatOrderAfterSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2, 11 and 1 go to the superclass, which holds the inherited avatarView and
		// dateView used below. Slots 0 and 3 to 10 stay in this class.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[11], (TextView) bindings[1]);
		this.avatarView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.afterSaleMethodView = (TextView) bindings[10];
		this.afterSaleMethodView.setTag(null);
		this.contentView = (TextView) bindings[3];
		this.contentView.setTag(null);
		this.idLabelView = (TextView) bindings[4];
		this.idLabelView.setTag(null);
		this.idView = (TextView) bindings[5];
		this.idView.setTag(null);
		this.orderCodeView = (TextView) bindings[6];
		this.orderCodeView.setTag(null);
		this.accountNameLabelView = (TextView) bindings[7];
		this.accountNameLabelView.setTag(null);
		this.accountNameView = (TextView) bindings[8];
		this.accountNameView.setTag(null);
		this.afterSaleMethodLabelView = (TextView) bindings[9];
		this.afterSaleMethodLabelView.setTag(null);
		this.dateView.setTag(null);
		setRootTag(root);
		// The source id 1 comes back to onClick as sourceId, but onClick treats every id the same
		// way.
		this.clickListener = new BindingClickListener(this, 1);
		// Replaces the initial -1 with 0x8, so the first pass writes the labels, the listener and
		// all bean views.
		invalidateAll();
	}

	@Override
	public final void onClick(final int sourceId, android.view.View callbackArg_0) {
		// chatList
		ChatListBean chatList = this.chatListBean;
		// activity
		ChatActivity activity = this.activity;
		// position
		Integer position = this.position;
		if (activity != null) {
			activity.openAfterSaleDetail(position, chatList);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags together means a bit set by a concurrent setter is kept
		// for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// dummy.content
		ChatListBean.ContentBean it_content = null;
		// dummy.content.afterSaleId
		long dummyContentAfterSaleId = 0;
		// dummy.content.title
		String dummyContentTitle = null;
		// dummy.createAt
		String it_createAt = null;
		// dummy.avatarUrl
		String it_avatarUrl = null;
		// dummy.content.orderCode
		String dummyContentOrderCode = null;
		// dummy.content.afterSaleMethod
		int dummyContentAfterSaleMethod = 0;
		// String.valueOf(dummy.content.afterSaleId)
		String valueOfDummyContentAfterSaleId = null;
		// dummy.content.accountName
		String dummyContentAccountName = null;
		// dummy
		ChatListBean dummy = chatListBean;
		// DateTimeUtils.formatDateTime(dummy.createAt)
		String formattedCreateAt = null;

		// Bits 0x2 and 0x4 fall outside 0x9, so setting only the activity or position schedules a
		// pass that changes no view.
		if ((dirtyFlags & 0x9L) != 0) {
			if (dummy != null) {
				// read dummy.createAt
				it_createAt = dummy.createAt;
				// read dummy.avatarUrl
				it_avatarUrl = dummy.avatarUrl;
				// read dummy.content
				it_content = dummy.content;
			}

			// read DateTimeUtils.formatDateTime(dummy.createAt)
			formattedCreateAt = DateTimeUtils.formatDateTime(it_createAt);
			// Without content the primitives stay 0. afterSaleId 0 becomes "0" in idView, and
			// afterSaleMethod 0 is still passed to setAfterSalesServiceText.
			if (it_content != null) {
				// read dummy.content.afterSaleId
				dummyContentAfterSaleId = it_content.afterSaleId;
				// read dummy.content.title
				dummyContentTitle = it_content.title;
				// read dummy.content.afterSaleMethod
				dummyContentAfterSaleMethod = it_content.afterSaleMethod;
				// read dummy.content.accountName
				dummyContentAccountName = it_content.accountName;
				// read dummy.content.orderCode
				dummyContentOrderCode = it_content.orderCode;
			}

			// read String.valueOf(dummy.content.afterSaleId)
			valueOfDummyContentAfterSaleId = java.lang.String.valueOf(dummyContentAfterSaleId);
		}

		if ((dirtyFlags & 0x9L) != 0) {
			// The avatar URL and the int afterSaleMethod go to BindingAdapters helpers instead of
			// being set directly, so their display rules live there.
			BindingAdapters.setDisplayAvatarRound(this.avatarView, it_avatarUrl);
			BindingAdapters.setAfterSalesServiceText(this.afterSaleMethodView, dummyContentAfterSaleMethod);
			TextViewBindingAdapter.setText(this.contentView, dummyContentTitle);
			TextViewBindingAdapter.setText(this.idView, valueOfDummyContentAfterSaleId);
			TextViewBindingAdapter.setText(this.orderCodeView, dummyContentOrderCode);
			TextViewBindingAdapter.setText(this.accountNameView, dummyContentAccountName);
			TextViewBindingAdapter.setText(this.dateView, formattedCreateAt);
		}
		// Runs only after invalidateAll, because no setter sets 0x8. The labels and listener
		// depend on no variable, so writing them once is enough.
		if ((dirtyFlags & 0x8L) != 0) {
			BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener);
			// Each label joins two string resources, read from the view's own Resources so the
			// current configuration applies.
			TextViewBindingAdapter.setText(this.idLabelView, this.idLabelView.getResources().getString(2131886553) + this.idLabelView.getResources().getString(2131886671));
			TextViewBindingAdapter.setText(this.accountNameLabelView, this.accountNameLabelView.getResources().getString(2131886114) + this.accountNameLabelView.getResources().getString(2131886671));
			TextViewBindingAdapter.setText(this.afterSaleMethodLabelView, this.afterSaleMethodLabelView.getResources().getString(2131886405));
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites any pending bits with 0x8, which redraws the bean views through the
				// 0x9 mask and also rewrites the labels and listener.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true while any bit is set, including 0x2 or 0x4, which executeBindings
			// clears without touching a view.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Sends ids 77, 106 and 78 to the bean, activity and position setters; any other id
		// returns false. A value of the wrong type fails the cast with ClassCastException.
		boolean variableSet = true;
		if (77 == variableId) {
			setChatListBean((ChatListBean) variable);
		}
		else if (106 == variableId) {
			setActivity((ChatActivity) variable);
		}
		else if (78 == variableId) {
			setPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Sets bit 0x1 and fires id 77. The pass it schedules redraws every bean view.
	 */
	public void setChatListBean(@Nullable ChatListBean ChatListBean) {
		this.chatListBean = ChatListBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	/**
	 * Sets bit 0x2 and fires id 106. The pass it schedules changes no view, because the activity
	 * is read only in onClick.
	 */
	public void setActivity(@Nullable ChatActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	/**
	 * Sets bit 0x4 and fires id 78. Like the activity, position is read only in onClick, so no
	 * view changes.
	 */
	public void setPosition(@Nullable Integer position) {
		this.position = position;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): chatListBean
		flag 1 (0x2L): activity
		flag 2 (0x4L): position
		flag 3 (0x8L): null
	flag mapping end*/
}
