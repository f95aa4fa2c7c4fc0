/*
 * Edits the remark of one item in a centred dialog. setupRemark stores the title, remark, item id,
 * list position and callback, and also updates the binding when the view already exists.
 * submitRemark reads the edited text, sends it with itemId to the edit-remark API, and on success
 * dismisses and reports the position and new text to listener.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.ChatPresenter;
import unnamed.EditRemarksBinding;
import unnamed.RxSchedulers;
import unnamed.ResponseObserver;

public class EditRemarksDialogFragment extends BaseDialogFragment<EditRemarksBinding> {
    public int position;
    public String title;
    public String remark;
    public long itemId;
    public ChatPresenter listener;

    @Override
    public void initListener(Context context) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_edit_remark;
    }

    @Override
    public void initView(Context context, View root, AttributeSet attrs) {
        binding.setDialogFragment(this);
        binding.setRemarkText(remark);
        binding.setRemarkTitle(title);
    }

    @Override
    public void initData(Context context) {

    }

    public void submitRemark() {

        String remark = binding.etRemark.getText().toString();
        // Empty input is ignored: no request is sent and the dialog stays open.
        if (TextUtils.isEmpty(remark)) {
            return;
        }
        // The local remark hides the field, so the callback reports the edited text; the field
        // keeps the value set by setupRemark.
        RetrofitJsonManager.getInstance().apiService.editRemark(itemId, remark).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>(true, null) {
            @Override
            public void _onNext(Object loginInfo) {
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismiss();
                listener.onRemarkEdited(position, remark);
            }
        });

    }

    public void setupRemark(String title, String remark, long id, int pos, ChatPresenter listener) {
        // binding is still null before the view is created; initView then applies the stored title
        // and remark instead.
        if (binding != null) {
            binding.setRemarkText(remark);
            binding.setRemarkTitle(title);
        }

        this.listener = listener;
        this.title = title;
        this.remark = remark;
        this.itemId = id;
        this.position = pos;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
