/*
 * Fills a voucher row from the bound BaseVoucherView and wires its action button. setBean stores
 * the voucher, sets dirty bit 0x1, notifies listeners and asks for a rebind; executeBindings then
 * sets the button label from the voucher's kind. Bit 0x2 is set only by invalidateAll, so the
 * button's listener is attached on a full refresh, as in the constructor, not on every new
 * voucher. A tap goes to onClick, which acts on whatever voucher is bound at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.view.DottedLineView;
import com.elrotia.lite.view.VoucherHallView;

/**
 * Binding of layout view_voucher_item. The action button runs the bound view's reset() (which
 * hands the voucher to the view's click listener) and reads "Get" on a hall voucher, "Use" on one
 * of my own.
 */
public class ViewVoucherItemBindingImpl extends ViewVoucherBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.limit_type_text, 5);
        sViewsWithIds.put(R.id.validity_text, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.tv_period, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.dotted_line, 10);
        sViewsWithIds.put(R.id.button_layout, 11);
        sViewsWithIds.put(R.id.layout_button, 12);
        sViewsWithIds.put(R.id.btn_action, 13);
        sViewsWithIds.put(R.id.button_text, 14);
        sViewsWithIds.put(R.id.iv_check, 15);
        sViewsWithIds.put(R.id.iv_mark, 16);
        sViewsWithIds.put(R.id.iv_stamp, 17);
        sViewsWithIds.put(R.id.line_details, 18);
        sViewsWithIds.put(R.id.layout_details, 19);
        sViewsWithIds.put(R.id.tv_details, 20);
    }

    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public ViewVoucherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 and the twenty ids of the table above at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ViewVoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (DottedLineView) bindings[10]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (View) bindings[18]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Built once and assigned before invalidateAll, so the first binding pass, which sees bit
        // 0x2, has this listener to put on btnAction. It passes this binding as its callback, with
        // source id 1.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 is the voucher bit 0x1 plus the listener bit 0x2.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 138 is the id setBean reports through notifyPropertyChanged. Any other id is refused
        // with false.
        if (138 == variableId) {
            setBean((BaseVoucherView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable BaseVoucherView bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The voucher is read once into a local, so a setBean on another thread between the null
        // check and the call can't swap it. With no voucher bound a tap does nothing. sourceId is
        // ignored, since this is the only callback.
        BaseVoucherView bean = mBean;
        if (bean != null) {
            bean.reset();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BaseVoucherView bean = mBean;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAction.setOnClickListener(mCallback1);
        }
        // With a null voucher the label keeps its last text. A VoucherHallView gets the
        // voucher_item_get string and any other BaseVoucherView gets voucher_item_use. After
        // setBean alone the flags are 0x1, so only this label is touched.
        if ((dirtyFlags & 0x1L) != 0 && bean != null) {
            this.buttonText.setText(bean instanceof VoucherHallView ? R.string.voucher_item_get : R.string.voucher_item_use);
        }
    }
}
