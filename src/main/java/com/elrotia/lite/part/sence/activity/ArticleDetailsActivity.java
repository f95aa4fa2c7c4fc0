/*
 * Shows one article as a single scrolling list. The list holds the content blocks (text, image,
 * product, video), listings not placed in the content, a like bar, then pages of comment replies,
 * with a bottom input for posting a comment or replying to one. initView takes the article id from
 * a deep link or an intent extra, and onReload asks the view model for the details.
 * onArticleDetailsLoaded stores them, builds the adapter and starts the reply loading, and
 * buildContentItems puts the article rows in front of the replies of a type 1 load. Reply state
 * lives in replying, replyPrefix and replyTarget: onItemClick sets it and clearReplyTarget clears
 * it. buildContentItems must run before onCommentSuccess, because it records replyPosition, the
 * row whose reply count that method raises.
 */
package com.elrotia.lite.part.sence.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.sence.viewModel.ArticleDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AbstractCommentReviewBinding;
import unnamed.AppRouter;
import unnamed.HeadArticleDetailsLikeBinding;
import unnamed.ArticleDetailsActivityBinding;
import unnamed.ArticleDetailsView;
import unnamed.ItemActicleContentImageBinding;
import unnamed.ItemActicleContentProductBinding;
import unnamed.ItemActicleContentVideoBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.DensityUtils;
import unnamed.FragmentFactory;
import unnamed.ImageLoadUtils;
import unnamed.ItemBinder;
import unnamed.KeyboardUtils;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.SoftKeyBoardListener;
import unnamed.StubHolder;
import unnamed.ToolbarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrotia.widgets.ToastUtil;

/**
 * The view model calls back through ArticleDetailsView, and list rows report taps through
 * OnListItemClickListener, where a tap starts a reply to that row.
 */
@CreateViewModel(ArticleDetailsViewModel.class)
public class ArticleDetailsActivity extends BasePageManageActivity<ArticleDetailsViewModel, ArticleDetailsActivityBinding> implements ArticleDetailsView, OnListItemClickListener<CommentReviewsListBean> {
    /**
     * Rebuilt on every onArticleDetailsLoaded; one list holds the header, the article rows and the
     * replies.
     */
    public BindingRecyclerAdapter replyAdapter;
    /**
     * "@" plus the account name plus two spaces, kept at the start of the input while replying and
     * empty otherwise; onSendClick strips it before posting.
     */
    public String replyPrefix;
    /**
     * Row being replied to, passed to postComment; null for a top-level comment.
     */
    public CommentReviewsListBean replyTarget;
    /**
     * True only when opened by a link carrying deepLinkType; it makes exitPage go home first and
     * is passed on to goods details.
     */
    public boolean fromDeepLink;
    public String deepLinkType;
    /**
     * Read only for deep links of type Article, and recorded as the referral source when no user
     * is logged in.
     */
    public String referCode;
    /**
     * Created on the first successful share info request and reused afterwards, so share info is
     * fetched at most once while it succeeds.
     */
    public ShareArticleDialogFragment shareDialog;
    /**
     * Stays 0 when the id is missing or not a number.
     */
    public long articleId;
    public SoftKeyBoardListener softKeyBoardListener;
    /**
     * Must be set before buildContentItems runs, because that method reads and changes its content
     * list and listings.
     */
    public ArticleDetailsBean articleDetails;
    /**
     * Index of the like bar row, set by buildContentItems and used by onCommentSuccess to raise
     * the reply count.
     */
    public int replyPosition;
    public boolean replying;
    /**
     * Cleared by the text watcher whenever the input is at least as long as the reply prefix.
     */
    public boolean keepReplyTarget;
    /**
     * Failed in onDestroy if still set.
     */
    public StubHolder pendingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Article_Details");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // A link with no deepLinkType is treated like a normal launch: the id comes from the extra
        // and no deep-link handling applies.
        Uri uri = getIntent().getData();
        if (uri != null) {
            deepLinkType = uri.getQueryParameter("deepLinkType");
            if (TextUtils.isEmpty(deepLinkType)) {
                articleId = getIntent().getLongExtra("id", 0);
                fromDeepLink = false;
            } else {
                fromDeepLink = true;
                // Long.parseLong throws NumberFormatException for both a missing and a malformed
                // id, so either case falls back to 0.
                try {
                    articleId = Long.parseLong(uri.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    articleId = 0;
                }
                if (deepLinkType.equals("Article")) {
                    referCode = uri.getQueryParameter("referCode");
                }
            }
        } else {
            articleId = getIntent().getLongExtra("id", 0);
        }
        // Starts the detail request; the rest of the screen is built when onArticleDetailsLoaded
        // is called back.
        onReload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to ShareLoginManager.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Goes through exitPage so that deep-link launches return to the home screen instead of
        // just closing.
        exitPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover a destroy that happens before the details arrive, since the
        // keyboard listener is created only in onArticleDetailsLoaded.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.release();
        }
        if (pendingHelper != null) {
            pendingHelper.fail();
        }
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void onHideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showLoadError(String msg, int requestCode) {
        // The request code is ignored, so every load error shows the same error page.
        pageManager.showError(msg);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restore the "@name" prefix when it gets partly deleted while replying
                if (replying && !TextUtils.isEmpty(replyPrefix)) {
                    // Only the total length is compared. With prefix "@Ann  " (6 chars) and text
                    // "@Ann  hi", deleting a char inside the prefix leaves 7 chars, so nothing is
                    // restored. Only once the text is shorter than 6 is it reset to the prefix,
                    // which drops anything typed after it. That setText re-enters this watcher
                    // with length 6 and takes the else branch, so it does not loop.
                    if (editable.length() < replyPrefix.length()) {
                        showReplyPrefix();
                    } else {
                        keepReplyTarget = false;
                    }
                }
            }
        });
    }

    @Override
    public void onSendClick() {

        // Checks run in order: login, empty input, then input that is only the reply prefix. Any
        // failing check stops without sending.
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        String content = binding.etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.toast(R.string.comment_empty);
            return;
        }
        if (replying && replyTarget != null && content.equals(replyPrefix)) {
            ToastUtil.INSTANCE.toast(R.string.comment_empty);
            return;
        }

        // replace removes every occurrence of the prefix, not just the leading one, so "@Ann  hi"
        // becomes "hi". replyTarget and the replying flag, not the text, tell the view model this
        // is a reply.
        String newContent = replying && replyTarget != null && !TextUtils.isEmpty(replyPrefix) ? content.replace(replyPrefix, "") : content;
        // The check box state is sent along with the comment.
        viewModel.postComment(replyTarget, articleId, newContent, binding.checkBox.isChecked(), replying);
    }

    @Override
    public void onCheckClick() {
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
    }

    @Override
    public void onShareClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Article_Share");
        // Reuses the dialog built from the first share response.
        if (shareDialog != null) {
            shareDialog.showDialog(getSupportFragmentManager());
            return;
        }
        // On success the dialog is created, filled with the share data and cached in shareDialog
        // for later taps.
        ShareLoginManager.getInstance().shareNetInfo("Article", articleId, new ResponseObserver<PerFeeShareBean>(true, null) {
            @Override
            public void _onNext(PerFeeShareBean perFeeShareBean) {
                shareDialog = FragmentFactory.newShareArticleDialogFragment();
                shareDialog.applySnippets(perFeeShareBean);
                shareDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

    @Override
    public View getContentView() {
        return binding.recyclerView;
    }

    @Override
    public void onReload() {
        // Fetches the details again; onArticleDetailsLoaded then rebuilds the adapter and reloads
        // the replies from scratch.
        viewModel.loadArticleDetail(articleId);
    }

    @Override
    public void onArticleDetailsLoaded(ArticleDetailsBean articleDetail) {
        // Stored first, because buildContentItems reads it when the replies load.
        articleDetails = articleDetail;
        // A referral is recorded only for a deep link carrying a referCode while no user is logged
        // in.
        if (fromDeepLink && !TextUtils.isEmpty(referCode) && !AccountManager.getInstance().isLogin()) {
            BaseDataApplication.referViewModelInstance.recordReferSource(String.valueOf(articleId), referCode, "Article");
        }

        binding.setData(articleDetail);
        binding.setHandler(this);
        // Each row's view type comes from its articleItemViewType: 1 text, 2 image, 3 product, 4
        // video, 0 comment, -10086 like bar, matching the addItemType calls below. Any other value
        // falls back to the adapter's default type.
        replyAdapter = new BindingRecyclerAdapter<CommentReviewsListBean>(this, null, 2131558696) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> groupIndex, CommentReviewsListBean bean) {
                if (bean.articleItemViewType >= 0 && bean.articleItemViewType <= 4 || bean.articleItemViewType == -10086) {
                    return bean.articleItemViewType;
                } else {
                    return super.getMultiItemType(position, groupIndex, bean);
                }
            }
        };
        // The activity receives both row and child clicks.
        replyAdapter.setItemClickListener(this);
        replyAdapter.setItemChildClickListener(this);
        // Header built from the article details, placed ahead of all list rows.
        replyAdapter.addHeader(-111, R.layout.head_article_details, articleDetail);
        replyAdapter.addItemType(1, R.layout.item_acticle_content_text);
        replyAdapter.addItemType(2, R.layout.item_acticle_content_image);
        replyAdapter.addItemType(3, R.layout.item_acticle_content_product);
        replyAdapter.addItemType(4, R.layout.item_acticle_content_video);
        replyAdapter.addItemType(0, R.layout.item_goods_comment_reviews);
        replyAdapter.addItemType(-10086, R.layout.head_article_details_like);
        binding.recyclerView.setAdapter(replyAdapter);

        binding.recyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> paramsMap, int page) {
                // articleId is added to every page request.
                paramsMap.put("articleId", articleId);
                return viewModel.queryArticleInfo(paramsMap);
            }
        });
        // Layout binding fills most of each row; bindItem adds the parts that need code: spans,
        // image loading, ratings and like states.
        replyAdapter.setItemBinder((ItemBinder<CommentReviewsListBean, ViewDataBinding>) (binding, position, viewType, item) -> bindItem(binding, position, viewType, item));
        binding.recyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<CommentReviewsBean>() {
            @Override
            public void onEmpty(int reqType) {
                super.onEmpty(reqType);
                // For a type 1 request with no replies, the article rows are still built on an
                // empty list, so the article stays on screen.
                if (reqType == 1) {
                    binding.recyclerView.requestNetObjectSuccess(buildContentItems(new ArrayList<>()), reqType);
                    pageManager.showContent();

                }

            }

            @Override
            public void onLoadFailed(String responseMsg, int code, int reqType) {
                super.onLoadFailed(responseMsg, code, reqType);
                // A failed type 1 request is handled the same way: article rows without replies,
                // and the content page instead of an error page.
                if (reqType == 1) {
                    binding.recyclerView.requestNetObjectSuccess(buildContentItems(new ArrayList<>()), reqType);
                    pageManager.showContent();

                }
            }

            @Override
            public void onLoadSuccess(CommentReviewsBean responseBean, int reqType) {
                if (reqType == 1) {
                    // The return value is ignored because buildContentItems adds to
                    // responseBean.replys in place. That list, now headed by the article rows, is
                    // what goes to requestNetObjectSuccess below. Loads of other types append replies
                    // unchanged.
                    buildContentItems(responseBean.replys);
                    pageManager.showContent();
                }
                binding.recyclerView.requestNetObjectSuccess(responseBean.replys, reqType);
            }
        });
        // Empty and error states both show the no-comment tip, and error toasts are off.
        binding.recyclerView.setIsShowErrorToast(false);
        binding.recyclerView.setEmptyMsg(getString(R.string.no_comment_tip));
        binding.recyclerView.setErrorMsg(getString(R.string.no_comment_tip));
        binding.recyclerView.setIsDatObject(true);
        // Pull-to-refresh is off and load-more is on, so replies arrive page by page.
        binding.recyclerView.setRefreshConfig(false, false);
        binding.recyclerView.setRefreshAndLoadMoreEnabled(false, true);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        // Starts the reply load; the listener above puts the article rows in front of the replies.
        binding.recyclerView.loadData();
        // A new listener is created on each details load, and onDestroy releases it.
        softKeyBoardListener = new SoftKeyBoardListener(binding.recyclerView);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int keyHeight) {
                // Hiding the keyboard hides the send bar and abandons any reply in progress, which
                // also empties the input.
                binding.layoutSend.setVisibility(View.GONE);
                if (replying) {
                    clearReplyTarget();
                }
            }

            @Override
            public void keyBoardShow(int keyHeight) {
                binding.layoutSend.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Only view types 0, 2, 3, 4 and -10086 need code here; text rows (1) rely on the layout
     * binding alone.
     */
    private void bindItem(ViewDataBinding binding, int position, int viewType, CommentReviewsListBean item) {
        if (viewType == 0) {
            AbstractCommentReviewBinding genCommentBinding = (AbstractCommentReviewBinding) binding;
            // Example: targetName "Bo" and content "hi" give "@Bohi". indexOf("Bo") is 1, so the
            // span runs from 0 to 3 and colours "@Bo". The name always sits at index 1 here, so
            // the span always covers the @ and the name.
            if (!TextUtils.isEmpty(item.targetName)) {
                String content = "@" + item.targetName + item.content;
                SpannableStringBuilder ms = new SpannableStringBuilder(content);
                ms.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.redF4)), content.indexOf(item.targetName) - 1, item.targetName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                genCommentBinding.tvContent.setText(ms);
            } else {
                genCommentBinding.tvContent.setText(item.content);
            }
        } else if (viewType == 2) {
            ItemActicleContentImageBinding textBinding = (ItemActicleContentImageBinding) binding;
            // dataBean is null when buildContentItems found no imageUrl entry, and the image is
            // then not loaded.
            if (item.contentListBean.dataBean != null) {
                loadImage(textBinding.ivImage, null, item.contentListBean.dataBean.value);
            }
        } else if (viewType == 3) {
            ItemActicleContentProductBinding productBinding = (ItemActicleContentProductBinding) binding;
            // listing stays unset when no listing matched the block's product id.
            if (item.contentListBean.listing != null) {
                productBinding.ratingBar.setRating(item.contentListBean.listing.stars);
            }
        } else if (viewType == 4) {
            ItemActicleContentVideoBinding videoBaseBinding = (ItemActicleContentVideoBinding) binding;
            // The play icon is passed as bgView, so it is hidden with the cover on failure and
            // shown on success. buildContentItems always sets dataBean for type 4.
            loadImage(videoBaseBinding.ivCover, videoBaseBinding.ivPlay, item.contentListBean.dataBean.videoCoverUrl);
        } else if (viewType == -10086) {
            HeadArticleDetailsLikeBinding baseBinding = (HeadArticleDetailsLikeBinding) binding;
            // likeStatus 1 selects like and 2 selects dislike, the same codes likeReview and
            // dislikeReview send; any other value leaves both unselected.
            baseBinding.ivLike.setSelected(item.likeBean.likeStatus == 1 ? true : false);
            baseBinding.ivDislike.setSelected(item.likeBean.likeStatus == 2 ? true : false);
        }
    }

    /**
     * Loads a bitmap and sizes imageView to fit it; bgView may be null. Memory and disk caches are
     * both skipped, so every bind fetches the image again, with a thumbnail request from
     * ImageLoadUtils shown meanwhile.
     */
    public final void loadImage(ImageView imageView, ImageView bgView, String picUrl) {
        RequestBuilder bitmapRequest = Glide.with(ArticleDetailsActivity.this)
                .asBitmap()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE));
        // The main request uses the URL passed through useWebpPicUrl, while the thumbnail uses the
        // URL unchanged.
        bitmapRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(picUrl));
        bitmapRequest.thumbnail(ImageLoadUtils.bitmapRequest(this, picUrl, R.drawable.default_loadinng));
        bitmapRequest.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure both views are hidden, so the row takes no image space.
                imageView.setVisibility(View.GONE);
                if (bgView != null) {
                    bgView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The cast requires imageView to sit in a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                // Scale to the view width, capped at a maximum height
                int maxHeight = (int) DensityUtils.getDimension(R.dimen.x450);
                // Example: a 1080 px wide view and a 540×400 bitmap give 1080/540×400 = 800, and a
                // cap of 600 would then set the height to 600. The ratio is computed in float
                // because int division would truncate it, for example 1080/720 to 1.
                int h1 = (int) (((float) imageView.getWidth() / bitmap.getWidth()) * bitmap.getHeight());
                layoutParams.height = h1 > maxHeight ? maxHeight : h1;
                AppLogger.log(bitmap.getHeight() + "---------commentDetailsBinding");
                imageView.setLayoutParams(layoutParams);
                // Set visible again because an earlier failure on this view may have hidden it.
                imageView.setVisibility(View.VISIBLE);
                if (bgView != null) {
                    bgView.setVisibility(View.VISIBLE);
                }
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public void showImage(int position, ArticleDetailsBean.ArticleBean.ContentListBean bean) {
        // Opens the block's image URL in the single image viewer at index 0.
        AppRouter.openSingleImage(this, bean.dataBean.value, 0);
    }

    public void playVideo(int position, ArticleDetailsBean.ArticleBean.ContentListBean bean) {
        // bean.dataBean holds the videoUrl gathered by buildContentItems.
        AppRouter.openVideoPreview(this, bean.dataBean.videoUrl);
    }

    /**
     * Sends the click event, then opens goods details for the attached listing, passing
     * fromDeepLink along.
     */
    public void openGoodsDetails(int position, ArticleDetailsBean.ArticleBean.ContentListBean bean) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Article_Item");
        CommonGoodsDetailsActivity.Companion.start(this, bean.listing.listingId, 0, bean.listing.title, bean.listing.salePrice, 0, bean.listing.image, fromDeepLink);
    }

    @Override
    public void onItemClick(int position, CommentReviewsListBean item) {
        // Each tap on a row starts a reply to it, replacing any earlier target and input.
        replying = true;
        // Two trailing spaces separate the name from the reply text; onSendClick strips this
        // prefix again.
        replyPrefix = "@" + item.accountName + "  ";
        replyTarget = item;
        showReplyPrefix();
        KeyboardUtils.showKeyboard(this, binding.etComment);
    }

    public void clearReplyTarget() {
        // replying is cleared before setText; otherwise the text watcher, which fires on setText,
        // would see an empty input and restore the prefix.
        replying = false;
        binding.etComment.setText("");
        replyPrefix = "";
        replyTarget = null;
    }

    public void showReplyPrefix() {
        SpannableStringBuilder ms = new SpannableStringBuilder(replyPrefix);
        ms.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.redF4)), 0, replyPrefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This setText fires the text watcher too, but the text is exactly the prefix length, so
        // it is not reset again.
        binding.etComment.setText(ms);
        // The cursor goes after the prefix so typing continues behind it.
        binding.etComment.setSelection(binding.etComment.getText().length());
    }

    @Override
    public void onCommentSuccess(CommentReviewsListBean responseBean) {
        // If the list was showing its empty view, it switches back to content before the new row
        // is added.
        if (replyAdapter.isDataEmpty()) {
            binding.recyclerView.showContentView();
        }
        clearReplyTarget();
        // The new comment goes to the end of the list. Then the like bar row at replyPosition has
        // its reply count raised by one and is redrawn; for example, with 3 content rows and no
        // leftover listings, the like bar is at 3.
        replyAdapter.addItem(responseBean);
        ((CommentReviewsListBean) replyAdapter.getItems().get(replyPosition)).likeBean.replyCount++;
        replyAdapter.refreshItem(replyPosition);
        KeyboardUtils.hideKeyboard(ArticleDetailsActivity.this, binding.etComment);
    }

    public void likeReview(int position, CommentReviewsListBean item) {
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        // 1 means like and 2 means dislike, matching likeStatus; the result arrives in
        // onLikeSuccess with the same position and item.
        viewModel.likeReview(1, articleId, position, item);
    }

    public void dislikeReview(int position, CommentReviewsListBean item) {
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        viewModel.likeReview(2, articleId, position, item);
    }

    // Puts the article content rows, the listings not placed in the content and the like bar at the head of the list
    public final List<CommentReviewsListBean> buildContentItems(List<CommentReviewsListBean> ret) {

        // Content rows take indices 0 to size-1, leftover listings follow, then the like bar, all
        // inserted ahead of whatever ret already holds. Example: 3 blocks and 2 listings, one
        // matched in the content, give blocks at 0–2, the other listing at 3, the like bar at 4,
        // replyPosition 4 and replies from 5.
        int pos = 0;
        int size = articleDetails.article.contentList.size();
        for (int i = 0; i < size; i++) {
            ArticleDetailsBean.ArticleBean.ContentListBean bean = articleDetails.article.contentList.get(i);
            List<ArticleDetailsBean.ArticleBean.ContentListBean.DataBean> dataList = bean.data;
            // Product blocks take their id from the first data entry named product and attach the
            // listing with that id.
            if (bean.type == 3) {
                String productId = "";
                for (ArticleDetailsBean.ArticleBean.ContentListBean.DataBean dataBean : dataList) {
                    if (dataBean.name.equals("product")) {
                        productId = dataBean.value;
                        break;
                    }
                }
                for (int j = 0; j < articleDetails.listings.size(); j++) {
                    ArticleDetailsBean.ListingsBean listingsBean = articleDetails.listings.get(j);
                    if (productId.equals(String.valueOf(listingsBean.listingId))) {
                        bean.listing = listingsBean;
                        // A matched listing is removed so that the leftover loop below does not
                        // add it again; this changes articleDetails.listings itself.
                        articleDetails.listings.remove(j);
                        break;
                    }
                }
            } else if (bean.type == 2) {
                // Image blocks keep the first entry named imageUrl, or null when there is none.
                ArticleDetailsBean.ArticleBean.ContentListBean.DataBean textDataBean = null;
                for (ArticleDetailsBean.ArticleBean.ContentListBean.DataBean dataBean : dataList) {
                    if (dataBean.name.equals("imageUrl")) {
                        textDataBean = dataBean;
                        break;
                    }
                }
                bean.dataBean = textDataBean;
            } else if (bean.type == 4) {
                // Video blocks get a new DataBean holding the videoUrl and videoCoverUrl values; a
                // later entry with the same name overwrites an earlier one.
                ArticleDetailsBean.ArticleBean.ContentListBean.DataBean dataBean = new ArticleDetailsBean.ArticleBean.ContentListBean.DataBean();
                for (ArticleDetailsBean.ArticleBean.ContentListBean.DataBean dataBean1 : dataList) {
                    if (dataBean1.name.equals("videoUrl")) {
                        dataBean.videoUrl = dataBean1.value;
                    } else if (dataBean1.name.equals("videoCoverUrl")) {
                        dataBean.videoCoverUrl = dataBean1.value;
                    }
                }
                bean.dataBean = dataBean;
            }
            CommentReviewsListBean item = new CommentReviewsListBean();
            item.articleItemViewType = bean.type;
            item.contentListBean = bean;
            // Inserting at i keeps the content order and pushes existing replies back.
            ret.add(i, item);
        }
        // Each listing not matched above becomes its own product row right after the content rows.
        for (int i = 0; i < articleDetails.listings.size(); i++) {
            ArticleDetailsBean.ListingsBean bean = articleDetails.listings.get(i);
            CommentReviewsListBean item = new CommentReviewsListBean();
            ArticleDetailsBean.ArticleBean.ContentListBean articleContentBean = new ArticleDetailsBean.ArticleBean.ContentListBean();
            articleContentBean.type = 3;
            articleContentBean.listing = bean;
            item.contentListBean = articleContentBean;
            item.articleItemViewType = 3;
            // pos counts the leftover rows, so pos + size is the next slot after the content and
            // the earlier leftovers.
            ret.add(pos + size, item);
            pos++;
        }
        CommentReviewsListBean item = new CommentReviewsListBean();
        CommentReviewsListBean.ArticleItemViewLikeBean articleItem = new CommentReviewsListBean.ArticleItemViewLikeBean();
        item.likeBean = articleItem;
        // The like bar copies counts and status from the article; later updates change this copy,
        // not articleDetails.
        articleItem.likes = articleDetails.article.likes;
        articleItem.dislikes = articleDetails.article.dislikes;
        articleItem.likeStatus = articleDetails.article.likeStatus;
        articleItem.replyCount = articleDetails.article.replyCount;
        item.articleItemViewType = -10086;
        ret.add(pos + size, item);
        // Recorded for onCommentSuccess, which raises this row's replyCount.
        replyPosition = pos + size;
        return ret;
    }


    @Override
    public void onLikeSuccess(ReviewsLikeDissBean replyDissBean, int position, CommentReviewsListBean item) {
        // The returned counts and status replace the item's values, then its row is redrawn.
        CommentReviewsListBean.ArticleItemViewLikeBean like = item.likeBean;
        like.dislikes = replyDissBean.dislikes;
        like.likes = replyDissBean.likes;
        like.likeStatus = replyDissBean.likeStatus;
        replyAdapter.refreshItem(position);
    }

    public final void exitPage() {
        // Deep-link launches go to the home screen first; both paths finish this page.
        if (fromDeepLink) {
            AppRouter.backToHome(this);
        }
        finish();
    }
}
