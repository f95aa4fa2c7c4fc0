/*
 * Binds the order phone verify dialog to a PhoneVerifyV2DialogFragment and routes its clicks back
 * to it. The constructor resolves twelve views, creates four BindingClickListener instances and
 * invalidates. The first executeBindings then attaches the listeners and fills the send-code text,
 * all under the full-rebind bit 0x2. setFragment only sets bit 0x1, which executeBindings does not
 * act on; onClick reads mFragment each time and calls dismiss, sendVerifyCode or submitVerify on
 * it, and does nothing while it is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.VerifyCodeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 绑定
 */
public class DialogOrderPhoneVerifyBindingImpl extends DialogOrderPhoneVerifyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;

    /**
     * Keys are view ids and values are slots in the bindings array. Slots 5 to 11 come from here,
     * and slots 0 to 4 are read without an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final RelativeLayout rootLayout;


    @NonNull
    public final ImageView closeIcon;


    @Nullable
    public final View.OnClickListener verifyClickListener;


    @Nullable
    public final View.OnClickListener closeClickListener;


    @Nullable
    public final View.OnClickListener sendCodeClickListener;


    @Nullable
    public final View.OnClickListener dismissClickListener;


    static {
        sViewsWithIds.put(2131363688, 5);
        sViewsWithIds.put(2131363416, 6);
        sViewsWithIds.put(2131362725, 7);
        sViewsWithIds.put(2131362151, 8);
        sViewsWithIds.put(2131362152, 9);
        sViewsWithIds.put(2131362139, 10);
        sViewsWithIds.put(2131362140, 11);
    }


    public DialogOrderPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    public DialogOrderPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass parameter order: slot 3 rippleLayout, 10 phoneEdit, 11
        // phoneLine, 8 codeEdit, 9 codeLine, 7 phoneLayout, 1 sendCodeText, 6 submitText, 5
        // codeHintText, 2 verifyCodeView. The size 12 given to mapBindings must stay above the
        // highest slot.
        super(bindingComponent, root, 0, (CommonRippleLayout) bindings[3], (EditText) bindings[10],


                (View) bindings[11], (EditText) bindings[8],


                (View) bindings[9], (LinearLayout) bindings[7], (TextView) bindings[1],


                (TextView) bindings[6], (TextView) bindings[5],


                (VerifyCodeView) bindings[2]);


        this.rippleLayout.setTag(null);


        // Slot 0 is the root and slot 4 is the close icon; both are kept only in this class.
        this.rootLayout = (RelativeLayout) bindings[0];


        this.rootLayout.setTag(null);


        this.closeIcon = (ImageView) bindings[4];


        this.closeIcon.setTag(null);


        this.sendCodeText.setTag(null);


        this.verifyCodeView.setTag(null);


        setRootTag(root);

        // 侦听


        this.verifyClickListener = new BindingClickListener(this, 3);


        // The numbers given to BindingClickListener select the case in onClick: 1 close, 2 send code, 3
        // verify, 4 dismiss. Each listener must keep the number of its case.
        this.closeClickListener = new BindingClickListener(this, 1);


        this.sendCodeClickListener = new BindingClickListener(this, 2);


        this.dismissClickListener = new BindingClickListener(this, 4);


        invalidateAll();

    }


    @Override


    public final void onClick(int sourceId , View callbackArg0) {


        // Cases 1 and 4 both dismiss, while 2 and 3 call into PhoneVerifyV2DialogFragment. An id
        // outside 1 to 4 does nothing.
        switch (sourceId) {


            case 1: {


                // Read at click time, so a fragment set after the last rebind is still used.
                com.elrotia.lite.widget.dialogfragment.BaseDialogFragment fragment = this.mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);


                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();


                }


                break;


            }


            case 2: {


                com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment fragment = this.mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);


                if (fragmentJavaLangObjectNull) {


                    fragment.sendVerifyCode();


                }


                break;


            }


            case 3: {


                com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment fragment = this.mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);


                if (fragmentJavaLangObjectNull) {


                    fragment.submitVerify();


                }


                break;


            }

            case 4: {

                com.elrotia.lite.widget.dialogfragment.BaseDialogFragment fragment = this.mFragment;


                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);


                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();


                }

                break;

            }

        }


    }


    @Override


    public void executeBindings() {


        long dirtyFlags = 0;


        synchronized (this) {


            dirtyFlags = mDirtyFlags;


            mDirtyFlags = 0;

        }


        // Only the full-rebind bit is tested. For example, after setFragment alone the flags are
        // 0x1 and nothing below runs; after invalidateAll they are 0x2, and every listener and the
        // text are set again.
        if ((dirtyFlags & 0x2L) != 0) {


            BindingAdapters.setDebouncedClick(this.rippleLayout, this.verifyClickListener);


            BindingAdapters.setDebouncedClick(this.rootLayout, this.closeClickListener);


            BindingAdapters.setDebouncedClick(this.closeIcon, this.dismissClickListener);


            // The country code is read once per full rebind, so a later change shows only after
            // invalidateAll.
            java.lang.String sendCodeTextValue =   this.sendCodeText.getResources().getString(2131886491)+this.sendCodeText.getResources().getString(2131887645)+ AccountManager.getInstance().getCountryCode();


            TextViewBindingAdapter.setText(this.sendCodeText, sendCodeTextValue);


            // The send-code listener goes on verifyCodeView, not on sendCodeText.
            BindingAdapters.setDebouncedClick(this.verifyCodeView, this.sendCodeClickListener);


        }

    }


    @Override


    public void invalidateAll() {


        synchronized (this) {


            mDirtyFlags = 2L;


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


    @Override


    public boolean setVariable(final int variableId, @Nullable final Object variable) {



        boolean variableSet = true;


        // This is the same id setFragment passes to notifyPropertyChanged. Any other id returns
        // false.
        if (138 == variableId) {


            setFragment((com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment) variable);


        }


        else {


            variableSet = false;


        }


        return variableSet;


    }


    @Override


    public void setFragment(@Nullable com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment Fragment) {


        this.mFragment = Fragment;


        synchronized (this) {


            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags |= 0x1L;


        }


        notifyPropertyChanged(138);


        super.requestRebind();


    }


    @Override


    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;


    }


}
