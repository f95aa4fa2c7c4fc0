/*
 * Centred dialog explaining that image information could not be obtained. Its only setup fills
 * questionText with a resource string formatted with the app's privacy text.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;

import unnamed.ImageSearchQuestionDialogBinding;
import unnamed.ResourceUtils;
import unnamed.AppViewUtils;

public class ImageSearchQuestionDialogFragment extends BaseDialogFragment<ImageSearchQuestionDialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_image_search_question;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setFragment(this);
        // String.format puts the privacy text into the resource's placeholder. If the resource had
        // no placeholder, the extra argument is ignored and the privacy text would not appear.
        binding.questionText.setText(String.format(ResourceUtils.getString(R.string.cannot_get_image_info_desc), AppViewUtils.getPrivacyText()));
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
