/*
 * Shows one review with its product listing, rating, attachments and like state, plus a paged list
 * of replies that the user can add to. When the details arrive, showSingleDetails builds one
 * adapter with two header rows (the review body and the like bar) followed by the replies, which
 * the refresh view fetches page by page through the view model. Replying to a reply puts a colored
 * "@name" prefix in the edit box; replying, replyPrefix and replyTarget hold that state until
 * clearComment resets them. The text watcher, the keyboard listener and sendComment all read that
 * reply state, so clearing it must go through clearComment.
 */
package com.elrotia.lite.part.sence.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.CommentReviewsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewAttachListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.sence.viewModel.SingleDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.BaseRecyclerAdapter;
import unnamed.BaseSingleDetailsBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.DensityUtils;
import unnamed.DetailsBindingBase;
import unnamed.ImageLoadUtils;
import unnamed.ItemBinder;
import unnamed.ItemCommentImageBinding;
import unnamed.KeyboardUtils;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.AbstractCommentReviewBinding;
import unnamed.SingleDetailLikeBinding;
import unnamed.SingleDetailsView;
import unnamed.SoftKeyBoardListener;
import unnamed.StubHolder;
import unnamed.ToolbarUtils;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(SingleDetailsViewModel.class)
public class SingleDetailsActivity extends BasePageManageActivity<SingleDetailsViewModel, DetailsBindingBase> implements SingleDetailsView, OnListItemClickListener<CommentReviewsListBean> {

    /**
     * Review id, from an intent extra or the deep-link "id" query value; 0 when neither gives a
     * number.
     */
    public long singleId;
    public SingleDetailsBean singleDetails;
    /**
     * Created in showSingleDetails, so it is null until the details have loaded.
     */
    public BindingRecyclerAdapter reviewsAdapter;
    public List<ReviewAttachListBean> attachItems;
    /**
     * Set once the type-1 header has been bound, so later rebinds skip the rating and attachment
     * setup.
     */
    public boolean ratingBound = false;

    public StubHolder stubHolder;
    @Override
    public void onExtraAction() {
    }

    //review回复
    public boolean replying;
    public String replyPrefix;
    public SoftKeyBoardListener keyboardWatcher;
    public CommentReviewsListBean replyTarget;
    public boolean textChangedFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_details;
    }

    public boolean fromDeepLink;
    public String referCode;

    /**
     * Puts the prefix alone back into the edit box and moves the cursor to its end. The span
     * covers the whole prefix; with SPAN_INCLUSIVE_EXCLUSIVE, text typed after the prefix stays
     * uncolored. Calling this fires the text watcher again, but the new length equals the prefix
     * length, so it does not loop.
     */
    public void resetCommentText() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(replyPrefix);
        spanStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.c_6ebaff)), 0, replyPrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.commentEdit.setText(spanStr);
        binding.commentEdit.setSelection(binding.commentEdit.getText().length());
    }

    @Override
    public void showLoading(String message) {
        pageManager.showLoading(message);
    }

    @Override
    public void showError(String message, int a) {
        pageManager.showError(message);
    }

    @Override
    public void onCommentAdded(CommentReviewsListBean dataBean) {
        // Leaves the empty view before the first reply is added, so the new row becomes visible.
        if (reviewsAdapter.isDataEmpty()) binding.refreshRecyclerView.showContentView();
        clearComment();
        reviewsAdapter.addItem(dataBean);

    }

    /**
     * Tapping a reply starts a reply to its author: the prefix is rebuilt from the tapped bean and
     * the keyboard is opened on the edit box.
     */
    @Override
    public void onItemClick(int i, CommentReviewsListBean commentReviewsListBean) {
        replying = true;
        replyPrefix = "@" + commentReviewsListBean.accountName + "  ";
        replyTarget = commentReviewsListBean;
        resetCommentText();
        KeyboardUtils.showKeyboard(this, binding.commentEdit);
    }

    @Override
    public void toggleCheck() {
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    public void openGoodsDetails() {
        CommonGoodsDetailsActivity.Companion.start(this, singleDetails.listing.listingId, 0L, singleDetails.listing.title, singleDetails.listing.salePrice, 0, singleDetails.listing.image, fromDeepLink);
    }

    @Override
    public void showSingleDetails(SingleDetailsBean bean) {
        singleDetails = bean;
        // The referral source is recorded only for a deep link that carries a refer code, and only
        // while no user is logged in.
        if (fromDeepLink && !TextUtils.isEmpty(referCode) && !AccountManager.getInstance().isLogin())
            BaseDataApplication.referViewModelInstance.recordReferSource(String.valueOf(singleId), referCode, "Article");
        pageManager.showContent();
        binding.setBean(bean);
        binding.setViewModel(this);
        // The adapter starts with no data; header type 1 holds the review body and header type 2
        // holds the like bar, both bound to the same bean.
        reviewsAdapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_goods_comment_reviews);
        reviewsAdapter.setItemClickListener(this);
        reviewsAdapter.setItemChildClickListener(SingleDetailsActivity.this);
        reviewsAdapter.addHeader(1, R.layout.head_single_details, bean);
        reviewsAdapter.addHeader(2, R.layout.head_single_details_like, bean);
        // Must run before the header binder can fire, since the type-1 header reads attachItems.
        buildAttachList();
        reviewsAdapter.setHeaderBinder((ItemBinder<SingleDetailsBean, ViewDataBinding>) (binding, position, viewType, bean1) -> bindSingleBinding(binding, position, viewType, bean1));
        binding.refreshRecyclerView.setAdapter(reviewsAdapter);
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int page) {
                // Each page request carries the review id along with whatever paging keys the
                // refresh view has put in the map.
                map.put("singleId", singleId);
                return viewModel.querySingleInfo(map);
            }
        });
        reviewsAdapter.setItemBinder((ItemBinder<CommentReviewsListBean, AbstractCommentReviewBinding>) (holder, position, viewType, item) -> {
            // A reply to someone is shown as "@" + targetName + content. The span starts one
            // before the first match of the name, which is always at index 1, so it begins at 0
            // and ends at length+1. For targetName "Ann" and content "hi", the text is "@Annhi"
            // and the colored range is 0..4, which is "@Ann".
            if (!TextUtils.isEmpty(item.targetName)) {
                String content = "@" + item.targetName + item.content;
                SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
                spanStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.c_6ebaff)), content.indexOf(item.targetName) - 1, item.targetName.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvContent.setText(spanStr);
            } else
                holder.tvContent.setText(item.content);
        });
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<CommentReviewsBean>() {
            @Override
            public void onLoadSuccess(CommentReviewsBean response, int defaultPage) {
                // Only the response's replys list goes into the list; the rest of the response is
                // not used here.
                binding.refreshRecyclerView.requestNetObjectSuccess(response.replys, defaultPage);
            }
        });
        binding.refreshRecyclerView.setIsShowErrorToast(false);
        binding.refreshRecyclerView.setEmptyMsg(getString(R.string.page_error_unexpected_failure));
        binding.refreshRecyclerView.setErrorMsg(getString(R.string.page_error_unexpected_failure));
        binding.refreshRecyclerView.setIsDatObject(true);
        binding.refreshRecyclerView.setRefreshConfig(false, false);
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, true);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.refreshRecyclerView.loadData();
        keyboardWatcher = new SoftKeyBoardListener(binding.refreshRecyclerView);
        // The send bar is shown only while the soft keyboard is up. Hiding the keyboard in the
        // middle of a reply drops the reply and its prefix.
        keyboardWatcher.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                binding.sendLayout.setVisibility(View.GONE);
                if (replying) clearComment();
            }

            @Override
            public void keyBoardShow(int keyboardHeight) {
                binding.sendLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View getContentView() {
        return binding.refreshRecyclerView;
    }

    @Override
    public void sendComment() {
        // A user who is not logged in is stopped here; the account manager is handed this activity
        // for its login step.
        if (!AccountManager.getInstance().isLoginToLogin(SingleDetailsActivity.this)) {
            return;
        }
        String currentComment = binding.commentEdit.getText().toString();
        if (TextUtils.isEmpty(currentComment)) {
            ToastUtil.INSTANCE.toast(R.string.single_reply_empty);
            return;
        }
        // A reply whose text is still only the prefix counts as empty.
        if (replying && replyTarget != null) {
            if (currentComment.equals(replyPrefix)) {
                ToastUtil.INSTANCE.toast(R.string.single_reply_empty);
                return;
            }
        }
        // Removes every occurrence of the prefix before posting, so "@Ann  thanks" is sent as
        // "thanks". Outside a reply, replyTarget is null and replying is false; both are still
        // passed to the view model.
        if (replying && replyTarget != null && !TextUtils.isEmpty(replyPrefix))
            currentComment = currentComment.replace(replyPrefix, "");
        viewModel.postComment(replyTarget, singleId, currentComment, binding.checkBox.isChecked(), replying);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the mention from being partly deleted. With prefix "@Ann  " (length 6),
                // backspacing to "@Ann " (length 5) puts the full prefix back.
                if (replying && !TextUtils.isEmpty(replyPrefix)) {
                    if (s.length() < replyPrefix.length()) {
                        resetCommentText();
                    } else
                        textChangedFlag = false;
                }

            }
        });
    }

    /**
     * Copies the new counts and status into the held bean, then passes it to header type 1 and
     * redraws adapter position 1.
     */
    @Override
    public void onLikeChanged(ReviewsLikeDissBean bean) {
        singleDetails.single.dislikes = bean.dislikes;
        singleDetails.single.likes = bean.likes;
        singleDetails.single.likeStatus = bean.likeStatus;
        reviewsAdapter.updateHeader(1, singleDetails);
        reviewsAdapter.refreshItem(1);
    }

    @Override
    public void onReload() {
        // Asks the view model for the review again; initView also uses this for the first load.
        viewModel.loadSingleDetail(singleId);
    }

    public void openAttach(int position, ReviewAttachListBean attachBean) {
        // Type 1 is a video and opens a player on attachUrl. Any other type opens imageUrl as a
        // single image.
        if (attachBean.attachType == 1)//video
            AppRouter.openVideoPreview(this, attachBean.attachUrl);
        else {
            AppRouter.openSingleImage(this, attachBean.imageUrl, 0);
        }
    }

    /**
     * viewType 1 is the review header (rating and attachments) and is set up only once. viewType 2
     * is the like bar and is redrawn on every bind; likeStatus 1 selects like and 2 selects
     * dislike.
     */
    private void bindSingleBinding(ViewDataBinding binding, int position, int viewType, SingleDetailsBean bean) {
        if (viewType == 1) {
            if (ratingBound)
                return;
            ratingBound = true;
            BaseSingleDetailsBinding headerBinding = (BaseSingleDetailsBinding) binding;
            headerBinding.ratingBar.setRating(bean.listing.stars);
            // The attachment list is hidden when the review has no videos or images.
            if (attachItems != null && attachItems.size() > 0) {
                BaseRecyclerAdapter adapter = new BindingRecyclerAdapter<>(this, attachItems, R.layout.item_comment_image);
                adapter.setItemClickListener(this);
                adapter.setItemBinder((ItemBinder<ReviewAttachListBean, ItemCommentImageBinding>) (holder, position1, viewType1, bean1) -> bindAttachImage(holder, position1, viewType1, bean1));
                headerBinding.attachList.setLayoutManager(new LinearLayoutManager(this));
                headerBinding.attachList.setAdapter(adapter);
                headerBinding.attachList.setNestedScrollingEnabled(false);
                headerBinding.attachList.setVisibility(View.VISIBLE);
            } else
                headerBinding.attachList.setVisibility(View.GONE);

        } else if (viewType == 2) {
            SingleDetailLikeBinding likeDisBinding = (SingleDetailLikeBinding) binding;
            likeDisBinding.likeButton.setSelected(bean.single.likeStatus == 1);
            likeDisBinding.dislikeButton.setSelected(bean.single.likeStatus == 2);
        }
    }

    /**
     * Videos come first, then images. The loop count comes from attachVideoCovers, and each cover
     * is paired with the attachVideos entry at the same index, so attachVideos must have at least
     * as many entries. A video keeps its cover as imageUrl and has type 1. An image has an empty
     * attachUrl and type 0.
     */
    public final void buildAttachList() {
        attachItems = new ArrayList<>();
        for (int i = 0; i < singleDetails.single.attachVideoCovers.size(); i++) {
            ReviewAttachListBean attach = new ReviewAttachListBean(singleDetails.single.attachVideos.get(i), singleDetails.single.attachVideoCovers.get(i), 1);
            attachItems.add(attach);
        }
        for (String image : singleDetails.single.attachFiles) {
            ReviewAttachListBean attachBean = new ReviewAttachListBean("", image, 0);
            attachItems.add(attachBean);
        }
    }

    public void likeSingle() {
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        // Status 1 is like and 2 is dislike, the same codes the like header uses for likeStatus.
        viewModel.likeSingleReview(1, singleId);
    }

    public void dislikeSingle() {
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        viewModel.likeSingleReview(2, singleId);
    }

    private void bindAttachImage(ItemCommentImageBinding holder, int position, int viewType, ReviewAttachListBean bean) {
        holder.getRoot().setOnClickListener(v -> onAttachClicked(position, bean, v));// open attachment

        // Skips the memory cache and keeps only the decoded resource on disk. If the load fails, a
        // second request for the plain URL is tried.
        RequestOptions placeOpt = new RequestOptions();
        placeOpt.skipMemoryCache(true);
        placeOpt.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        RequestBuilder mRequest = Glide.with(this).asBitmap().apply(placeOpt);
        mRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(bean.imageUrl));
        mRequest.error(ImageLoadUtils.bitmapRequest(this, bean.imageUrl, 2131689547));
        mRequest.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int maxHeight = (int) DensityUtils.getDimension(R.dimen.product_details_height);
                // Scales the height to the view's current width while keeping the bitmap's aspect
                // ratio, capped at maxHeight. For example, a view 1000 px wide and a 500x800
                // bitmap give 1000/500*800 = 1600 px, which is then cut to maxHeight if that is
                // smaller.
                int tempHeight = (int) ((float) holder.image.getWidth() / (float) bitmap.getWidth() * (float) bitmap.getHeight());
                layoutParams.height = tempHeight <= maxHeight ? tempHeight : maxHeight;
                AppLogger.debug(bitmap.getHeight() + "---------commentDetailsBinding");
                holder.image.setLayoutParams(layoutParams);
                holder.image.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // An attachment that cannot be loaded, even by the fallback request, is hidden
                // rather than left blank.
                holder.image.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        Uri data = getIntent().getData();
        // With a URI, isDeepLink decides where the id comes from: the query string for a deep
        // link, or the "id" intent extra otherwise. Only a deep link supplies referCode.
        if (data != null) {
            fromDeepLink = data.getBooleanQueryParameter("isDeepLink", false);
            if (!fromDeepLink)
                singleId = getIntent().getLongExtra("id", 0);
            else {
                // A missing or non-numeric "id" leaves singleId at 0.
                try {
                    singleId = Long.parseLong(data.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    singleId = 0;
                }
                referCode = data.getQueryParameter("referCode");
            }
        } else {
            singleId = getIntent().getLongExtra("id", 0);
        }
        onReload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share/login manager so that its flow can finish.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard listener is created only after the details load, so it may still be null
        // here.
        if (keyboardWatcher != null) keyboardWatcher.release();
        if (stubHolder != null) {
            stubHolder.fail();
            throw null;
        }
        KeyboardUtils.hideKeyboard(this);
    }

    @SensorsDataInstrumented
    private void onAttachClicked(int position, ReviewAttachListBean attachBean, View v) {
        openAttach(position, attachBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * replying is cleared before the text is emptied, so the text watcher fired by setText does
     * not put the prefix back.
     */
    public void clearComment() {
        replying = false;
        binding.commentEdit.setText("");
        replyPrefix = "";
        replyTarget = null;
    }
}
