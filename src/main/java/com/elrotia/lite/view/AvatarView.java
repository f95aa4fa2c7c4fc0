/*
 * Shows an avatar either as a loaded image or, when no image can be shown, as a letter tile. The
 * tile is the nickname's first character in upper case, on a background picked by that letter's
 * position in Constant.avatarNumber. bindAvatar is the data-binding entry. When both image and
 * nickname are empty it sets a placeholder. Otherwise it shows the letter tile first and starts
 * the image load, switching to the image once it is ready and staying on the tile if it fails.
 * setAvatarFilePath loads a local file the same way. avatarImage and avatarContent are toggled as
 * a pair so that only one of them is visible.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.constant.Constant;

import java.io.File;

import unnamed.AvatarBinding;
import unnamed.ImageLoadUtils;
import unnamed.ResourceUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 根据设定数据设置头像
 */
public class AvatarView extends BaseCustomView<AvatarBinding> {

    public String nickname;
    public int avatarBackground;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559071;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Styleable indices read here: 6 is the nickname, 0 the background resource and 4 the name
        // text size. A missing size defaults to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        nickname = a.getString(6);
        avatarBackground = a.getResourceId(0, 2131231884);
        a.getColor(3, ResourceUtils.getColor(2131099725));
        float nameSize = a.getDimension(4, 0);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        a.recycle();
    }



    @BindingAdapter(requireAll = false, value = {"onAvatarViewImage", "onAvatarViewNickname"})
    public static void bindAvatar(AvatarView view, String imagesrc, String nickname) {
        // The placeholder path only runs when both values are empty. A single non-empty value
        // takes the else branch.
        if (TextUtils.isEmpty(imagesrc) && TextUtils.isEmpty(nickname)) {
            view.getAvatarView().setImageResource(2131231081);
        } else {
            // The letter tile is shown before the load starts, so it stays visible while loading.
            // With an empty nickname, showNameAvatar sets the placeholder image instead.
            showNameAvatar(nickname, view);
            ImageLoadUtils.loadImageWithListener(view.getAvatarView(), imagesrc, 2131231081, 2131231081,
                    new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            showNameAvatar(nickname, view);
                            // Returning true marks the failure as handled, so Glide does not put
                            // its own error drawable on the target and the letter tile remains.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // Swaps the tile out for the image. Returning false lets Glide set the
                            // loaded resource on the view.
                            view.getAvatarContentView().setVisibility(GONE);
                            view.getAvatarView().setVisibility(VISIBLE);
                            return false;
                        }
                    });
        }
    }

    public static void showNameAvatar(String nickname, AvatarView view) {
        if (!TextUtils.isEmpty(nickname)) {
            // Only the first character counts, so a nickname of "maria" gives "M".
            String letter = String.valueOf(nickname.charAt(0)).toUpperCase();
            // position of the first letter in Constant.avatarNumber picks the background
            int index = 0;
            for (int i = 0; i < Constant.avatarNumber.length; i++) {
                if (Constant.avatarNumber[i].equals(letter)){
                    index = i;
                    break;
                }
            }
            // Bands of six positions choose the background: a letter at position 7 falls in the
            // 6–11 band. A letter not found leaves index 0, so it shares the position-0
            // background, which is also the one used for 18–23. Positions above 29 use the last
            // background.
            if (index == 0) {
                view.getAvatarContentView().setBackgroundResource(2131231080);
            } else if (index <= 5) {
                view.getAvatarContentView().setBackgroundResource(2131231075);
            } else if (index <= 11) {
                view.getAvatarContentView().setBackgroundResource(2131231078);
            } else if (index <= 17) {
                view.getAvatarContentView().setBackgroundResource(2131231079);
            } else if (index <= 23) {
                view.getAvatarContentView().setBackgroundResource(2131231080);
            } else if (index <= 29) {
                view.getAvatarContentView().setBackgroundResource(2131231082);
            } else {
                view.getAvatarContentView().setBackgroundResource(2131231076);
            }
            view.getTvName().setText(letter);
            view.getAvatarView().setVisibility(GONE);
            view.getAvatarContentView().setVisibility(VISIBLE);
        } else {
            // An empty nickname sets the placeholder image without changing visibility.
            view.getAvatarView().setImageResource(2131231081);
        }
    }

    //需要用到的View
    public ImageView getAvatarView() {
        return binding.avatarImage;
    }

    public TextView getTvName() {
        return binding.nameText;
    }

    public View getAvatarContentView() {
        return binding.avatarContent;
    }

    public int getAvatarBackground() {
        return avatarBackground;
    }

    public void setAvatarFilePath(String filepath) {
        // Switches back from the letter tile to the image view before loading, so the new file can
        // show.
        if (getAvatarView().getVisibility() == GONE){
            getAvatarView().setVisibility(VISIBLE);
            getAvatarContentView().setVisibility(GONE);
        }
        ImageLoadUtils.loadFileImageWithListener(getContext(), getAvatarView(), new File(filepath), new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                if (!TextUtils.isEmpty(nickname)) {
                    getTvName().setText(String.valueOf(nickname.charAt(0)).toUpperCase());
                    getAvatarView().setVisibility(GONE);
                    getAvatarContentView().setVisibility(VISIBLE);
                }
                // Returning true suppresses Glide's failure drawable. With an empty nickname the
                // image view stays visible without a tile.
                return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               // Returning false lets Glide place the loaded file into the view.
               return false;
            }

        });
    }
}
