/*
 * Resolves an inflated layout to the binding object that wraps its views. getDataBinder takes a
 * layout resource id, turns it into a local index from 1 to 402 through LAYOUT_ID_LOOKUP, and
 * requires the root view to carry a tag. It then picks one of nine helper methods by block of
 * fifty indices. Each helper compares the tag with one fixed "layout/<name>_0" string and either
 * constructs that layout's binding or throws. A second getDataBinder overload does the same for an
 * array of root views, but only for a small set of indices. getLayoutId goes the other way, from
 * tag to resource id, through LayoutIdMap; convertBrIdToString reads names from BindingKeys;
 * collectDependencies lists seven other mappers.
 */
package com.elrotia.lite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountSafeSettingBinding;
import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityAccountEmailVerifyBinding;
import unnamed.ActivityAccountPhoneVerifyBinding;
import unnamed.ActivityAccountSettingBinding;
import unnamed.ActivityAccountSettingPasswordBinding;
import unnamed.ActivityAfterSalesApplyBinding;
import unnamed.ActivityAfterSalesListBinding;
import unnamed.ActivityArticleDetailsBinding;
import unnamed.ActivityBaseWebviewBinding;
import unnamed.ActivityBigImagePagerBinding;
import unnamed.ActivityBrandsBinding;
import unnamed.ActivityCommentDetailsKtBinding;
import unnamed.ActivityCommentListKtBinding;
import unnamed.ActivityCommonGoodsDetailsBindingImpl;
import unnamed.ActivityDetailsSpecImagePreviewBinding;
import unnamed.ActivityFacebookBindBinding;
import unnamed.ActivityFlashSalesListBinding;
import unnamed.ActivityGoodsDetailsV2BindingImpl;
import unnamed.ActivityGroupBuyGoodsDetailsBinding;
import unnamed.ActivityGroupDetailsBinding;
import unnamed.ActivityMainQuickActionBinding;
import unnamed.ActivityMainV2Binding;
import unnamed.ActivityMessageCenterBinding;
import unnamed.ActivityMessageOrderListBinding;
import unnamed.ActivityMineRewardsBinding;
import unnamed.ActivityMineSettingBinding;
import unnamed.ActivityMyCommentListBinding;
import unnamed.ActivityNewArrivalsListBinding;
import unnamed.ActivityGroupHomeBindingImpl;
import unnamed.ActivityPayOrderDetailsBinding;
import unnamed.ActivityPayResultBinding;
import unnamed.ActivityPicturePreviewBindingImpl;
import unnamed.ActivityRecentViewBinding;
import unnamed.ActivityRedeemGoodsDetailsBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySearchImageCameraBinding;
import unnamed.ActivityShoppingCartV2Binding;
import unnamed.ActivitySingleDetailsBinding;
import unnamed.ActivitySingleVoucherBinding;
import unnamed.ActivitySwitchLanguageBinding;
import unnamed.ActivityVoucherBinding;
import unnamed.ActivityVoucherGoodsListBinding;
import unnamed.ActivityWalletBinding;
import unnamed.ActivityWelcomeBinding;
import unnamed.AddressChooseBinding;
import unnamed.ActivityOrderPrePhoneBindingImpl;
import unnamed.AddressPostcodeTextBinding;
import unnamed.AfterSalesBindingImpl;
import unnamed.ActivityAfterSalesDetailsBindingImpl;
import unnamed.AfterSalesImageBinding;
import unnamed.AfterSalesListBinding;
import unnamed.AreaItemBinding;
import unnamed.ItemActicleContentImageBindingImpl;
import unnamed.ArticleContentTextBinding;
import unnamed.ItemActicleContentVideoBindingImpl;
import unnamed.HeadHomeTodayDealBindingImpl;
import unnamed.BigDiscountSalesItemBinding;
import unnamed.BrandViewLayoutBindingImpl;
import unnamed.AllBrandItemBindingImpl;
import unnamed.ItemBrandsTopHotBindingImpl;
import unnamed.RecommendGoodsItemBinding;
import unnamed.ChatGoodsBinding;
import unnamed.ChatItemBinding;
import unnamed.ItemChatOrderTerminalBindingImpl;
import unnamed.ChatNotSupportBinding;
import unnamed.ChatOrderBinding;
import unnamed.ChatOrderItemBinding;
import unnamed.ChatPageBinding;
import unnamed.ItemCommentDetailsSubReplyListBindingImpl;
import unnamed.CodPaymentMethodsBinding;
import unnamed.CodRulesAddressBinding;
import unnamed.CodRulesDialogBinding;
import unnamed.CommentAddBinding;
import unnamed.CommentDetailsGoodsBinding;
import unnamed.CommentDetailsHeaderBinding;
import unnamed.CommentFilterBinding;
import unnamed.CommentMediaPreviewBinding;
import unnamed.ItemActicleContentProductBindingImpl;
import unnamed.CommentReviewsItemBinding;
import unnamed.CommonBrandItemBinding;
import unnamed.ItemBrandsHeadBindingImpl;
import unnamed.ActivityCategoryBindingImpl;
import unnamed.ActivitySearchFeebackBindingImpl;
import unnamed.MainDrawLayoutBindingImpl;
import unnamed.CountryItemBinding;
import unnamed.DialogFragmentNoticeBindingImpl;
import unnamed.DialogFragmentAddressChooseBinding;
import unnamed.DialogFragmentAdvertBinding;
import unnamed.DialogFragmentDetailsSpecListSelectBinding;
import unnamed.DialogFragmentGoodsVoucherBinding;
import unnamed.DialogFragmentGroupShareCodeDescBinding;
import unnamed.DialogFragmentHowCodBinding;
import unnamed.DialogFragmentImageSearchPreBinding;
import unnamed.DialogFragmentImageSearchQuestionBinding;
import unnamed.DialogFragmentInputGroupCodeBinding;
import unnamed.DialogFragmentPrepaymentBinding;
import unnamed.DialogFragmentShareArticleBindingImpl;
import unnamed.DialogFragmentShareBinding;
import unnamed.DialogFragmentShoppingFeeDetailsBindingImpl;
import unnamed.DialogFragmentSwtichCountryBindingImpl;
import unnamed.DialogFragmentSystemCenterTextBindingImpl;
import unnamed.DialogFragmentTimerPickerBindingImpl;
import unnamed.DialogFragmentUpdateVersionBindingImpl;
import unnamed.DialogNetLoadingBindingImpl;
import unnamed.OrderLogDialogBinding;
import unnamed.DialogOrderPhoneVerifyBindingImpl;
import unnamed.DialogOrderPrePhoneVerifyBindingImpl;
import unnamed.DialogPhoneVerifyBindingImpl;
import unnamed.DialogSearchListBindingImpl;
import unnamed.DialogSystemMessageTextBindingImpl;
import unnamed.DialogUpdateApkBindingImpl;
import unnamed.DialogUserProfileEditBindingImpl;
import unnamed.DialogVoucherBindingImpl;
import unnamed.EditRemarksDialogBinding;
import unnamed.ItemCommentDetailsReplyTitleBindingImpl;
import unnamed.FlashDetailsDialogBinding;
import unnamed.FlashSaleItemBinding;
import unnamed.FlashSalesGoodsItemBinding;
import unnamed.FlashSalesItemBinding;
import unnamed.FlashTabLayoutBindingImpl;
import unnamed.FlowTagBinding;
import unnamed.FootRecyclerLoadMoreBindingImpl;
import unnamed.FootRefreshBinding;
import unnamed.FragmentAfterSalesChooseBindingImpl;
import unnamed.FragmentBaseListBindingImpl;
import unnamed.ActivityAccountNicknameBindingImpl;
import unnamed.FragmentCategoryBindingImpl;
import unnamed.FragmentCityListBindingImpl;
import unnamed.FragmentGoodsCategoryBindingImpl;
import unnamed.FragmentGoodsOverviewBindingImpl;
import unnamed.FragmentGroupHomeHotBindingImpl;
import unnamed.FragmentGroupPayFailBindingImpl;
import unnamed.FragmentGroupPaySuccessBindingImpl;
import unnamed.HomeListBinding;
import unnamed.FragmentMainBindingImpl;
import unnamed.FragmentMessageCenterBindingImpl;
import unnamed.FragmentMineBindingImpl;
import unnamed.FragmentMyCommentListBindingImpl;
import unnamed.FragmentOrderPayResultFailBindingImpl;
import unnamed.FragmentOrderPayResultSuccessBindingImpl;
import unnamed.FragmentPostcodeAreaChooseBindingImpl;
import unnamed.SearchResultListBinding;
import unnamed.FragmentSearchTagBindingImpl;
import unnamed.ShoppingCartBinding;
import unnamed.FragmentStoreCategoryBindingImpl;
import unnamed.FragmentTestBindingImpl;
import unnamed.FragmentVoucherBindingImpl;
import unnamed.FragmentVoucherCouponHallBindingImpl;
import unnamed.FragmentVoucherMyCouponBindingImpl;
import unnamed.FragmentWishListBindingImpl;
import unnamed.LayoutDetailsNavigateBindingImpl;
import unnamed.ActivityFlashSalesBindingImpl;
import unnamed.GoodsDetailsDialogBindingImpl;
import unnamed.GoodsDetailsProcessItemBinding;
import unnamed.GoodsDetailsRecyclerItemBinding;
import unnamed.DialogFragmentGoodsFaqBindingImpl;
import unnamed.GoodsHeadBinding;
import unnamed.GoodsInfoItemBinding;
import unnamed.ItemHomeBindingImpl;
import unnamed.ItemToadyListBindingImpl;
import unnamed.ItemTodayDealAllBindingImpl;
import unnamed.ItemTopSalesBindingImpl;
import unnamed.ItemGoodsCategoryTitleBindingImpl;
import unnamed.GoodsSubCategoryItemBinding;
import unnamed.GroupBuyGoodsItemBinding;
import unnamed.GroupOrderDetailsBinding;
import unnamed.GroupTeamDetailBinding;
import unnamed.HeadArticleDetailsBindingImpl;
import unnamed.HeadArticleDetailsLikeBindingImpl;
import unnamed.HeadBannerBindingImpl;
import unnamed.HeadCodRulesCityBindingImpl;
import unnamed.HeadFlashSalesBindingImpl;
import unnamed.HeadGoodsDescriptionBinding;
import unnamed.HeadGoodsReviewsBinding;
import unnamed.HeadHomeBinding;
import unnamed.HeadHomeNewArrivalBindingImpl;
import unnamed.HeadPayResultFailBinding;
import unnamed.HeadShoppingEmptyBinding;
import unnamed.HeadSingleDetailsLikeBinding;
import unnamed.HomeItemBrandBindingImpl;
import unnamed.HomeBrandViewLayoutBindingImpl;
import unnamed.HomeBrandItemBinding;
import unnamed.HomeItemTodayDealBindingImpl;
import unnamed.HomeItemGroupBuyBinding;
import unnamed.HomeItemNewArrivalBinding;
import unnamed.HomeItemSelectiveRedeemBinding;
import unnamed.HtmlContentBinding;
import unnamed.ImageItemBinding;
import unnamed.ImagePairBinding;
import unnamed.ImagePreviewBinding;
import unnamed.AfterSalesChooseBinding;
import unnamed.ViewGoodsRecommendBindingImpl;
import unnamed.ActivityFeedbackSucceedBindingImpl;
import unnamed.ItemChatListingBindingImpl;
import unnamed.ItemChatNotifyBindingImpl;
import unnamed.ItemChatOrderAfterSalesBindingImpl;
import unnamed.ItemCommentDetailsReplyListBinding;
import unnamed.ItemCommentImageBinding;
import unnamed.ItemCommentMediaPreviewBannerBinding;
import unnamed.ItemCountryBinding;
import unnamed.ItemDetailsDeliveryInfoBinding;
import unnamed.ItemDialogFragmentSwtichCountryBinding;
import unnamed.ItemDiscountHtmlBinding;
import unnamed.ItemBlackMenusBindingImpl;
import unnamed.ItemFlashListTdTitleBinding;
import unnamed.ItemFragmentToUseVoucherBinding;
import unnamed.ItemFragmentVoucherCouponHallV2Binding;
import unnamed.ItemFragmentVoucherMyBinding;
import unnamed.ItemGoodsAlsoLikeBinding;
import unnamed.ItemGoodsCategoryLineBinding;
import unnamed.ItemGoodsCommentBinding;
import unnamed.ItemGoodsDescriptionBinding;
import unnamed.ItemGoodsDetailsContentTextBinding;
import unnamed.ItemGridGoodsListBinding;
import unnamed.ItemGridTypeBinding;
import unnamed.ItemGroupBuyHomeGoodsBinding;
import unnamed.ItemGroupMemberBinding;
import unnamed.ItemGroupTeamBinding;
import unnamed.ItemHomeArrivaGoodsBinding;
import unnamed.ItemHomeLikeBinding;
import unnamed.ItemHomeLikeNewBinding;
import unnamed.ItemHomeLikeTitleBinding;
import unnamed.ItemHomeNviBinding;
import unnamed.ItemHomeTodayDealBinding;
import unnamed.ItemInitCountryBinding;
import unnamed.ItemLanguageBinding;
import unnamed.ItemMainQuickActionBinding;
import unnamed.MessageCenterItemBinding;
import unnamed.ItemMessageChatEmptyBinding;
import unnamed.ItemMessageChatTitleBinding;
import unnamed.ItemMessageOrderBinding;
import unnamed.ItemMessageSystemBindingImpl;
import unnamed.ItemMessageUnloginHintBinding;
import unnamed.ItemMineBalanceLogBinding;
import unnamed.GroupBuyItemBinding;
import unnamed.MultiPicChooseBinding;
import unnamed.ItemMultiPicChooseBindingImpl;
import unnamed.ItemMyCommentedListBinding;
import unnamed.ItemMyPendingCommentListBinding;
import unnamed.ItemOrderDeliveryBinding;
import unnamed.ItemOrderDetailsImageBindingImpl;
import unnamed.OrderGoodsItemBinding;
import unnamed.ItemOrderHasPayListBindingImpl;
import unnamed.OrderPendingPaymentsItemBinding;
import unnamed.ItemOrderListImageBinding;
import unnamed.ItemOrderLogBinding;
import unnamed.ItemOrderLogContentBindingImpl;
import unnamed.ItemOrderOutStocksBinding;
import unnamed.ItemOrderVoucherBinding;
import unnamed.ItemPagerImageBinding;
import unnamed.ItemPayDetailsImageBinding;
import unnamed.ItemPaymentDetailsBinding;
import unnamed.PayMethodBinding;
import unnamed.ItemPreOrderGoodsBinding;
import unnamed.StoreInfoBinding;
import unnamed.TimeOptionItemBinding;
import unnamed.UserAgeItemBinding;
import unnamed.ItemPromotionActivityTagBinding;
import unnamed.ItemRecommendGoodsHeadBinding;
import unnamed.ItemRewardsNodeBinding;
import unnamed.ItemSearchBinding;
import unnamed.SearchCategoryItemBinding;
import unnamed.ItemSearchHistoryBinding;
import unnamed.ItemSearchListBinding;
import unnamed.ItemSearchSubCategoryBinding;
import unnamed.SenceSelectiveItemBinding;
import unnamed.ItemSenceGoodsListBinding;
import unnamed.ItemSenceLiveBinding;
import unnamed.ItemSenceSenceGoodsListBinding;
import unnamed.ItemShoppingFeeDetailsBinding;
import unnamed.ActivityOrderListBindingImpl;
import unnamed.ItemSwitchPromotionBinding;
import unnamed.ItemTestBinding;
import unnamed.ItemGoodsDetailsDeliveryPaymoneyBindingImpl;
import unnamed.ItemTopCommentBinding;
import unnamed.ItemVideoPicChooseBinding;
import unnamed.ItemVoucherGoodsBinding;
import unnamed.LayoutAlsoLikeBannerBinding;
import unnamed.LayoutCommentThreeMoreVideoBindingImpl;
import unnamed.LayoutCommentVideoControllerBindingImpl;
import unnamed.LayoutDetailsBasicInfoBindingImpl;
import unnamed.LayoutDetailsBottomBindingImpl;
import unnamed.LayoutDetailsDeliveryInfoBindingImpl;
import unnamed.LayoutDetailsDescriptionBindingImpl;
import unnamed.LayoutDetailsGoodsImageBannerBindingImpl;
import unnamed.LayoutDetailsPromotionsBindingImpl;
import unnamed.LayoutDetailsSpecSelectBindingImpl;
import unnamed.LayoutDetailsStoreInfoBindingImpl;
import unnamed.LayoutDetailsSystemMessageBindingImpl;
import unnamed.LayoutDetailsTitleBarBinding;
import unnamed.LayoutDetailsVideoPalyerControllerBinding;
import unnamed.LayoutGoodsDetailsBinding;
import unnamed.LayoutGoodsDetailsSpecDialogAddressBinding;
import unnamed.LayoutMenuPopupWindowBinding;
import unnamed.LayoutTopCommentsBindingImpl;
import unnamed.LayoutVideoTinyBinding;
import unnamed.LayoutVideoTinyBindingImpl;
import unnamed.LayoutX5WebviewBinding;
import unnamed.HeadRecommendTitleBindingImpl;
import unnamed.ItemGoodsWishRecommendTitleBindingImpl;
import unnamed.ListActivityBinding;
import unnamed.DialogFragmentDetailsVoucherPromotionsBindingImpl;
import unnamed.DialogFragmentPayChannelsBindingImpl;
import unnamed.LayoutDetailsRecommendBindingImpl;
import unnamed.ActivityWishListBindingImpl;
import unnamed.MessageButtonDialogBinding;
import unnamed.MineToolbarBindingImpl;
import unnamed.HeadPayCodSuccessBindingImpl;
import unnamed.ActivityOrderDetailsV2BindingImpl;
import unnamed.ActivityOrderDetailsBindingImpl;
import unnamed.OrderPaymentDetailsBinding;
import unnamed.HeadPayResultSuccessBindingImpl;
import unnamed.OrderPreDetailsBinding;
import unnamed.OrderRefundDetailsBinding;
import unnamed.PagerEmptyBindingImpl;
import unnamed.PagerErrorBindingImpl;
import unnamed.PagerLoadingBindingImpl;
import unnamed.PhotoViewBinding;
import unnamed.ActivityPlayVideoBindingImpl;
import unnamed.PopAccountSettingChooseVerifyMethodBindingImpl;
import unnamed.PopAddressAreaChooseBindingImpl;
import unnamed.PopGoodsProcessBindingImpl;
import unnamed.PopPromotionSwitchBindingImpl;
import unnamed.PopSearchFilterCategoryBindingImpl;
import unnamed.PopSearchFilterRecommendBindingImpl;
import unnamed.PopShoppingFlashBindingImpl;
import unnamed.PopUserProfileEditBindingImpl;
import unnamed.ProfileEditBinding;
import unnamed.ProgressItemBinding;
import unnamed.PromotionItemBinding;
import unnamed.ActivityGridTypeBindingImpl;
import unnamed.RedeemGoodsItemBinding;
import unnamed.ActivitySenceBindingImpl;
import unnamed.ReviewItemBinding;
import unnamed.SceneSelectiveItemBinding;
import unnamed.SearchDrawLayoutBindingImpl;
import unnamed.ActivitySearchV2BindingImpl;
import unnamed.SearchDrawLayoutV2BindingImpl;
import unnamed.SearchFilterRecommendItemBinding;
import unnamed.SelectiveItemBinding;
import unnamed.SenceItemListingBinding;
import unnamed.SenceItemListingDialogBinding;
import unnamed.SenceThingsItemBinding;
import unnamed.ActivityRedeemGoodsBindingImpl;
import unnamed.ActivityShoppingCartBindingImpl;
import unnamed.ShoppingCartItemBinding;
import unnamed.ItemGoodsDetailsDeliveryBindingImpl;
import unnamed.SingleDetailsBinding;
import unnamed.ItemActicleContentDefaultBindingImpl;
import unnamed.SpecsItemBinding;
import unnamed.SplashActivityBinding;
import unnamed.StoreCategoryItemBinding;
import unnamed.ActivityStoreDetailsBindingImpl;
import unnamed.StoreFollowItemBinding;
import unnamed.StoreItemBinding;
import unnamed.TabFlashSalesBindingImpl;
import unnamed.TabGoodsCategrotyBindingImpl;
import unnamed.ItemVoucherActivityTagBindingImpl;
import unnamed.DialogFragmentHintBindingImpl;
import unnamed.ActivitySwitchCountryBindingImpl;
import unnamed.UserInfoBinding;
import unnamed.ViewAfterSalesDetailsBindingImpl;
import unnamed.ViewArrowExpandableBindingImpl;
import unnamed.ViewAvatarBindingImpl;
import unnamed.ViewBannerVideoBindingImpl;
import unnamed.ViewCommonRippleLayoutBindingImpl;
import unnamed.ViewFlashProgressBindingImpl;
import unnamed.ViewGoodsDetailsBigPromotionBindingImpl;
import unnamed.ViewGoodsDetailsRecyclerBindingImpl;
import unnamed.ViewGoodsDetailsStoreBindingImpl;
import unnamed.ViewGoodsDetailsSystemMessageBindingImpl;
import unnamed.ViewGoodsReviewsLikeBindingImpl;
import unnamed.ViewGoodsVoucherBindingImpl;
import unnamed.ViewGroupMemberBindingImpl;
import unnamed.ViewHomeSortBindingImpl;
import unnamed.ViewMultiFunctionButtonBindingImpl;
import unnamed.ViewMultiPicChooseBindingImpl;
import unnamed.ViewOrderAddressBindingImpl;
import unnamed.ViewOrderAddressV2BindingImpl;
import unnamed.ViewOrderDetailsGoodsListBindingImpl;
import unnamed.ViewOrderDetailsGoodsListV2BindingImpl;
import unnamed.ViewOrderNoticeBindingImpl;
import unnamed.ViewOrderNoticeV2BindingImpl;
import unnamed.ViewOrderPayStatusBindingImpl;
import unnamed.ViewPayChannelBindingImpl;
import unnamed.ViewPaymentSupportBindingImpl;
import unnamed.ViewRefreshRecyclerviewBindingImpl;
import unnamed.ViewRefreshRecyclerviewLayoutBindingImpl;
import unnamed.ViewSearchBindingImpl;
import unnamed.ViewSwitchCountryBindingImpl;
import unnamed.ViewTabViewPageBindingImpl;
import unnamed.ViewTimeCountdownViewBindingImpl;
import unnamed.ViewToolsBarLayoutBindingImpl;
import unnamed.ViewVerifyCodeBindingImpl;
import unnamed.ViewVideoPicChooseBindingImpl;
import unnamed.ViewVoucherItemBindingImpl;
import unnamed.VoucherCouponBinding;
import unnamed.ItemStoreDetailsVoucherBindingImpl;
import unnamed.ItemFragmentVoucherCouponHallBindingImpl;
import unnamed.ItemFragmentToReceiveVoucherBindingImpl;
import unnamed.VoucherMineItemBinding;
import unnamed.WishListItemBinding;

/**
 * Data-binding generated class. Maps layout names / ids to generated ViewDataBinding classes.
 * Maps layout ids and tags to generated binding classes for this module. It also reports the
 * mappers of the modules it depends on, so their layouts can be resolved too.
 * Turns a local layout index plus its root view or views into the matching generated binding. An
 * index that matches no case yields null. An index that matches but arrives with the wrong view
 * tag throws instead, so "not handled here" and "handled but inconsistent" stay distinct outcomes.
 * Extends DataBinderMapper and adds no instance state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to their binding index, the local layout indexes used below: raw
   * layout ids to localized ids counted from 1, and an absent key reads as 0. The 402 is only the
   * starting capacity, and the array grows as entries are added. This one static lookup table is
   * filled exactly once, when the class is first initialised, and is never written to again by the
   * code in this class. Keys are layout resource ids and values are small positive indices.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(402);

  static {
    // Index 1 goes to the lowest key, and each later put adds one, so the values run from 1 to 402
    // with no gaps. Starting at 1 matters because SparseIntArray.get returns 0 for a key that was
    // never put, and getDataBinder only dispatches when the value is above 0, which leaves 0 to
    // mean "unknown layout". The keys arrive in ascending order, so each put lands at the end of
    // the sorted key array instead of shifting earlier entries. The JVM runs this static block
    // once, when the class is first initialised, before any method here can read the table.
    LAYOUT_ID_LOOKUP.put(2131558428, 1);
    LAYOUT_ID_LOOKUP.put(2131558429, 2);
    LAYOUT_ID_LOOKUP.put(2131558430, 3);
    LAYOUT_ID_LOOKUP.put(2131558431, 4);
    LAYOUT_ID_LOOKUP.put(2131558432, 5);
    LAYOUT_ID_LOOKUP.put(2131558433, 6);
    LAYOUT_ID_LOOKUP.put(2131558434, 7);
    LAYOUT_ID_LOOKUP.put(2131558435, 8);
    LAYOUT_ID_LOOKUP.put(2131558436, 9);
    LAYOUT_ID_LOOKUP.put(2131558437, 10);
    LAYOUT_ID_LOOKUP.put(2131558438, 11);
    LAYOUT_ID_LOOKUP.put(2131558439, 12);
    LAYOUT_ID_LOOKUP.put(2131558440, 13);
    LAYOUT_ID_LOOKUP.put(2131558441, 14);
    // Index 15 is the last one on an unbroken run of keys that starts at 2131558428. Up to here,
    // index n sits on key 2131558427 + n; the next put breaks that pattern.
    LAYOUT_ID_LOOKUP.put(2131558442, 15);
    // The key jumps from 2131558442 to 2131558444 while the value only steps from 15 to 16.
    // 2131558443 is never put, so a lookup of it returns 0 and getDataBinder returns null for that
    // id. The local indices stay contiguous even where the keys are not, and that contiguity is
    // what the block arithmetic in getDataBinder relies on.
    LAYOUT_ID_LOOKUP.put(2131558444, 16);
    LAYOUT_ID_LOOKUP.put(2131558445, 17);
    LAYOUT_ID_LOOKUP.put(2131558446, 18);
    LAYOUT_ID_LOOKUP.put(2131558447, 19);
    LAYOUT_ID_LOOKUP.put(2131558448, 20);
    LAYOUT_ID_LOOKUP.put(2131558449, 21);
    LAYOUT_ID_LOOKUP.put(2131558450, 22);
    // 2131558451 is skipped in the same way as 2131558443, so index 22 and index 23 sit on keys
    // that are two apart. The case for 22 in getDataBinder7 and the case for 23 are still adjacent
    // labels.
    LAYOUT_ID_LOOKUP.put(2131558452, 23);
    LAYOUT_ID_LOOKUP.put(2131558453, 24);
    LAYOUT_ID_LOOKUP.put(2131558454, 25);
    LAYOUT_ID_LOOKUP.put(2131558455, 26);
    LAYOUT_ID_LOOKUP.put(2131558456, 27);
    LAYOUT_ID_LOOKUP.put(2131558457, 28);
    LAYOUT_ID_LOOKUP.put(2131558458, 29);
    LAYOUT_ID_LOOKUP.put(2131558459, 30);
    LAYOUT_ID_LOOKUP.put(2131558460, 31);
    LAYOUT_ID_LOOKUP.put(2131558461, 32);
    LAYOUT_ID_LOOKUP.put(2131558462, 33);
    LAYOUT_ID_LOOKUP.put(2131558463, 34);
    LAYOUT_ID_LOOKUP.put(2131558464, 35);
    LAYOUT_ID_LOOKUP.put(2131558465, 36);
    // Three keys, 2131558466 to 2131558468, are absent between index 36 and index 37. Inserting
    // one of them as a new index would shift every later index by one, and then every case label,
    // every constant in getDataBinder7 and every block boundary after that point would have to
    // move with it. Appending the new key at index 403 instead needs a matching case in
    // createOtherViewBinding.
    LAYOUT_ID_LOOKUP.put(2131558469, 37);
    LAYOUT_ID_LOOKUP.put(2131558470, 38);
    LAYOUT_ID_LOOKUP.put(2131558471, 39);
    LAYOUT_ID_LOOKUP.put(2131558472, 40);
    LAYOUT_ID_LOOKUP.put(2131558474, 41);
    LAYOUT_ID_LOOKUP.put(2131558475, 42);
    LAYOUT_ID_LOOKUP.put(2131558476, 43);
    LAYOUT_ID_LOOKUP.put(2131558477, 44);
    LAYOUT_ID_LOOKUP.put(2131558478, 45);
    LAYOUT_ID_LOOKUP.put(2131558479, 46);
    LAYOUT_ID_LOOKUP.put(2131558480, 47);
    LAYOUT_ID_LOOKUP.put(2131558481, 48);
    LAYOUT_ID_LOOKUP.put(2131558482, 49);
    // Index 50 is the last one in block 0, since (50 - 1) / 50 is 0. getDataBinder therefore sends
    // this key, 2131558483, to getDataBinder7, where it matches LAYOUT_ACTIVITYPAYORDERDETAILS.
    LAYOUT_ID_LOOKUP.put(2131558483, 50);
    // Index 51 starts block 1: (51 - 1) / 50 is 1, so this key, 2131558484, is resolved by
    // getDataBinder2, whose first case label is 51. An index that lands in the wrong helper finds
    // no case there and comes back as null instead of a binding.
    LAYOUT_ID_LOOKUP.put(2131558484, 51);
    LAYOUT_ID_LOOKUP.put(2131558485, 52);
    LAYOUT_ID_LOOKUP.put(2131558486, 53);
    LAYOUT_ID_LOOKUP.put(2131558487, 54);
    LAYOUT_ID_LOOKUP.put(2131558488, 55);
    LAYOUT_ID_LOOKUP.put(2131558489, 56);
    LAYOUT_ID_LOOKUP.put(2131558490, 57);
    LAYOUT_ID_LOOKUP.put(2131558491, 58);
    LAYOUT_ID_LOOKUP.put(2131558492, 59);
    LAYOUT_ID_LOOKUP.put(2131558493, 60);
    LAYOUT_ID_LOOKUP.put(2131558494, 61);
    LAYOUT_ID_LOOKUP.put(2131558495, 62);
    LAYOUT_ID_LOOKUP.put(2131558496, 63);
    LAYOUT_ID_LOOKUP.put(2131558497, 64);
    LAYOUT_ID_LOOKUP.put(2131558498, 65);
    LAYOUT_ID_LOOKUP.put(2131558499, 66);
    LAYOUT_ID_LOOKUP.put(2131558500, 67);
    LAYOUT_ID_LOOKUP.put(2131558501, 68);
    LAYOUT_ID_LOOKUP.put(2131558502, 69);
    LAYOUT_ID_LOOKUP.put(2131558504, 70);
    LAYOUT_ID_LOOKUP.put(2131558505, 71);
    LAYOUT_ID_LOOKUP.put(2131558506, 72);
    LAYOUT_ID_LOOKUP.put(2131558507, 73);
    LAYOUT_ID_LOOKUP.put(2131558509, 74);
    LAYOUT_ID_LOOKUP.put(2131558510, 75);
    // Nine keys, 2131558511 to 2131558519, are absent before this one, and the next put skips
    // 2131558521 as well, so only index 76 and index 77 come from this stretch of keys.
    LAYOUT_ID_LOOKUP.put(2131558520, 76);
    LAYOUT_ID_LOOKUP.put(2131558522, 77);
    LAYOUT_ID_LOOKUP.put(2131558532, 78);
    // Index 79 follows a run of eighteen absent keys, 2131558533 to 2131558550. Any of them passed
    // to getDataBinder reads as 0 here and returns null before the view's tag is even read, so a
    // view without a tag does not cause an exception for those ids.
    LAYOUT_ID_LOOKUP.put(2131558551, 79);
    LAYOUT_ID_LOOKUP.put(2131558552, 80);
    LAYOUT_ID_LOOKUP.put(2131558553, 81);
    LAYOUT_ID_LOOKUP.put(2131558555, 82);
    LAYOUT_ID_LOOKUP.put(2131558556, 83);
    LAYOUT_ID_LOOKUP.put(2131558557, 84);
    LAYOUT_ID_LOOKUP.put(2131558558, 85);
    LAYOUT_ID_LOOKUP.put(2131558559, 86);
    LAYOUT_ID_LOOKUP.put(2131558560, 87);
    LAYOUT_ID_LOOKUP.put(2131558561, 88);
    LAYOUT_ID_LOOKUP.put(2131558562, 89);
    LAYOUT_ID_LOOKUP.put(2131558563, 90);
    LAYOUT_ID_LOOKUP.put(2131558564, 91);
    LAYOUT_ID_LOOKUP.put(2131558565, 92);
    LAYOUT_ID_LOOKUP.put(2131558566, 93);
    LAYOUT_ID_LOOKUP.put(2131558567, 94);
    LAYOUT_ID_LOOKUP.put(2131558568, 95);
    LAYOUT_ID_LOOKUP.put(2131558569, 96);
    LAYOUT_ID_LOOKUP.put(2131558570, 97);
    LAYOUT_ID_LOOKUP.put(2131558571, 98);
    LAYOUT_ID_LOOKUP.put(2131558572, 99);
    // Index 100 closes block 1 because (100 - 1) / 50 is still 1. Index 101 on the next line opens
    // block 2, which getDataBinder sends to getDataBinder3.
    LAYOUT_ID_LOOKUP.put(2131558573, 100);
    LAYOUT_ID_LOOKUP.put(2131558574, 101);
    LAYOUT_ID_LOOKUP.put(2131558575, 102);
    LAYOUT_ID_LOOKUP.put(2131558576, 103);
    LAYOUT_ID_LOOKUP.put(2131558577, 104);
    LAYOUT_ID_LOOKUP.put(2131558578, 105);
    LAYOUT_ID_LOOKUP.put(2131558579, 106);
    LAYOUT_ID_LOOKUP.put(2131558583, 107);
    LAYOUT_ID_LOOKUP.put(2131558584, 108);
    LAYOUT_ID_LOOKUP.put(2131558585, 109);
    LAYOUT_ID_LOOKUP.put(2131558586, 110);
    LAYOUT_ID_LOOKUP.put(2131558587, 111);
    LAYOUT_ID_LOOKUP.put(2131558589, 112);
    LAYOUT_ID_LOOKUP.put(2131558591, 113);
    LAYOUT_ID_LOOKUP.put(2131558592, 114);
    LAYOUT_ID_LOOKUP.put(2131558593, 115);
    LAYOUT_ID_LOOKUP.put(2131558594, 116);
    LAYOUT_ID_LOOKUP.put(2131558606, 117);
    LAYOUT_ID_LOOKUP.put(2131558607, 118);
    LAYOUT_ID_LOOKUP.put(2131558608, 119);
    LAYOUT_ID_LOOKUP.put(2131558609, 120);
    LAYOUT_ID_LOOKUP.put(2131558610, 121);
    LAYOUT_ID_LOOKUP.put(2131558611, 122);
    LAYOUT_ID_LOOKUP.put(2131558612, 123);
    LAYOUT_ID_LOOKUP.put(2131558614, 124);
    LAYOUT_ID_LOOKUP.put(2131558616, 125);
    LAYOUT_ID_LOOKUP.put(2131558617, 126);
    LAYOUT_ID_LOOKUP.put(2131558618, 127);
    LAYOUT_ID_LOOKUP.put(2131558619, 128);
    LAYOUT_ID_LOOKUP.put(2131558620, 129);
    LAYOUT_ID_LOOKUP.put(2131558621, 130);
    LAYOUT_ID_LOOKUP.put(2131558623, 131);
    LAYOUT_ID_LOOKUP.put(2131558624, 132);
    LAYOUT_ID_LOOKUP.put(2131558625, 133);
    LAYOUT_ID_LOOKUP.put(2131558626, 134);
    LAYOUT_ID_LOOKUP.put(2131558627, 135);
    LAYOUT_ID_LOOKUP.put(2131558628, 136);
    LAYOUT_ID_LOOKUP.put(2131558630, 137);
    LAYOUT_ID_LOOKUP.put(2131558631, 138);
    LAYOUT_ID_LOOKUP.put(2131558632, 139);
    LAYOUT_ID_LOOKUP.put(2131558633, 140);
    LAYOUT_ID_LOOKUP.put(2131558634, 141);
    LAYOUT_ID_LOOKUP.put(2131558635, 142);
    LAYOUT_ID_LOOKUP.put(2131558636, 143);
    LAYOUT_ID_LOOKUP.put(2131558637, 144);
    LAYOUT_ID_LOOKUP.put(2131558638, 145);
    // Index 146 comes after thirty keys in a row with no entry, 2131558639 to 2131558668. Those
    // thirty values all read as 0 in this table and have no tag in LayoutIdMap either.
    LAYOUT_ID_LOOKUP.put(2131558669, 146);
    LAYOUT_ID_LOOKUP.put(2131558670, 147);
    LAYOUT_ID_LOOKUP.put(2131558671, 148);
    LAYOUT_ID_LOOKUP.put(2131558672, 149);
    LAYOUT_ID_LOOKUP.put(2131558673, 150);
    // Index 151 opens block 3: (151 - 1) / 50 is 3, and getDataBinder sends it to
    // getDataBinderForIds151To200.
    LAYOUT_ID_LOOKUP.put(2131558674, 151);
    LAYOUT_ID_LOOKUP.put(2131558675, 152);
    LAYOUT_ID_LOOKUP.put(2131558676, 153);
    LAYOUT_ID_LOOKUP.put(2131558678, 154);
    LAYOUT_ID_LOOKUP.put(2131558679, 155);
    LAYOUT_ID_LOOKUP.put(2131558680, 156);
    LAYOUT_ID_LOOKUP.put(2131558681, 157);
    LAYOUT_ID_LOOKUP.put(2131558682, 158);
    LAYOUT_ID_LOOKUP.put(2131558683, 159);
    LAYOUT_ID_LOOKUP.put(2131558684, 160);
    LAYOUT_ID_LOOKUP.put(2131558685, 161);
    LAYOUT_ID_LOOKUP.put(2131558686, 162);
    LAYOUT_ID_LOOKUP.put(2131558688, 163);
    LAYOUT_ID_LOOKUP.put(2131558689, 164);
    LAYOUT_ID_LOOKUP.put(2131558690, 165);
    LAYOUT_ID_LOOKUP.put(2131558691, 166);
    LAYOUT_ID_LOOKUP.put(2131558692, 167);
    LAYOUT_ID_LOOKUP.put(2131558693, 168);
    LAYOUT_ID_LOOKUP.put(2131558694, 169);
    LAYOUT_ID_LOOKUP.put(2131558696, 170);
    LAYOUT_ID_LOOKUP.put(2131558697, 171);
    LAYOUT_ID_LOOKUP.put(2131558698, 172);
    LAYOUT_ID_LOOKUP.put(2131558699, 173);
    LAYOUT_ID_LOOKUP.put(2131558700, 174);
    LAYOUT_ID_LOOKUP.put(2131558701, 175);
    LAYOUT_ID_LOOKUP.put(2131558702, 176);
    LAYOUT_ID_LOOKUP.put(2131558703, 177);
    LAYOUT_ID_LOOKUP.put(2131558704, 178);
    LAYOUT_ID_LOOKUP.put(2131558705, 179);
    LAYOUT_ID_LOOKUP.put(2131558706, 180);
    LAYOUT_ID_LOOKUP.put(2131558707, 181);
    LAYOUT_ID_LOOKUP.put(2131558708, 182);
    LAYOUT_ID_LOOKUP.put(2131558710, 183);
    LAYOUT_ID_LOOKUP.put(2131558711, 184);
    LAYOUT_ID_LOOKUP.put(2131558712, 185);
    LAYOUT_ID_LOOKUP.put(2131558713, 186);
    LAYOUT_ID_LOOKUP.put(2131558714, 187);
    LAYOUT_ID_LOOKUP.put(2131558715, 188);
    LAYOUT_ID_LOOKUP.put(2131558716, 189);
    LAYOUT_ID_LOOKUP.put(2131558717, 190);
    LAYOUT_ID_LOOKUP.put(2131558718, 191);
    LAYOUT_ID_LOOKUP.put(2131558719, 192);
    LAYOUT_ID_LOOKUP.put(2131558720, 193);
    LAYOUT_ID_LOOKUP.put(2131558721, 194);
    LAYOUT_ID_LOOKUP.put(2131558722, 195);
    LAYOUT_ID_LOOKUP.put(2131558723, 196);
    LAYOUT_ID_LOOKUP.put(2131558724, 197);
    LAYOUT_ID_LOOKUP.put(2131558725, 198);
    LAYOUT_ID_LOOKUP.put(2131558726, 199);
    LAYOUT_ID_LOOKUP.put(2131558727, 200);
    // Index 201 opens block 4, since (201 - 1) / 50 is 4, and is served by getDataBinder5.
    LAYOUT_ID_LOOKUP.put(2131558728, 201);
    LAYOUT_ID_LOOKUP.put(2131558729, 202);
    LAYOUT_ID_LOOKUP.put(2131558730, 203);
    LAYOUT_ID_LOOKUP.put(2131558732, 204);
    LAYOUT_ID_LOOKUP.put(2131558733, 205);
    LAYOUT_ID_LOOKUP.put(2131558734, 206);
    LAYOUT_ID_LOOKUP.put(2131558735, 207);
    LAYOUT_ID_LOOKUP.put(2131558736, 208);
    LAYOUT_ID_LOOKUP.put(2131558737, 209);
    LAYOUT_ID_LOOKUP.put(2131558738, 210);
    LAYOUT_ID_LOOKUP.put(2131558742, 211);
    LAYOUT_ID_LOOKUP.put(2131558747, 212);
    LAYOUT_ID_LOOKUP.put(2131558748, 213);
    LAYOUT_ID_LOOKUP.put(2131558749, 214);
    LAYOUT_ID_LOOKUP.put(2131558750, 215);
    LAYOUT_ID_LOOKUP.put(2131558751, 216);
    LAYOUT_ID_LOOKUP.put(2131558752, 217);
    LAYOUT_ID_LOOKUP.put(2131558753, 218);
    LAYOUT_ID_LOOKUP.put(2131558754, 219);
    LAYOUT_ID_LOOKUP.put(2131558755, 220);
    LAYOUT_ID_LOOKUP.put(2131558756, 221);
    LAYOUT_ID_LOOKUP.put(2131558757, 222);
    LAYOUT_ID_LOOKUP.put(2131558758, 223);
    LAYOUT_ID_LOOKUP.put(2131558759, 224);
    LAYOUT_ID_LOOKUP.put(2131558760, 225);
    LAYOUT_ID_LOOKUP.put(2131558761, 226);
    LAYOUT_ID_LOOKUP.put(2131558762, 227);
    LAYOUT_ID_LOOKUP.put(2131558763, 228);
    LAYOUT_ID_LOOKUP.put(2131558764, 229);
    LAYOUT_ID_LOOKUP.put(2131558765, 230);
    LAYOUT_ID_LOOKUP.put(2131558766, 231);
    LAYOUT_ID_LOOKUP.put(2131558768, 232);
    LAYOUT_ID_LOOKUP.put(2131558769, 233);
    LAYOUT_ID_LOOKUP.put(2131558770, 234);
    LAYOUT_ID_LOOKUP.put(2131558771, 235);
    LAYOUT_ID_LOOKUP.put(2131558772, 236);
    LAYOUT_ID_LOOKUP.put(2131558773, 237);
    LAYOUT_ID_LOOKUP.put(2131558774, 238);
    LAYOUT_ID_LOOKUP.put(2131558775, 239);
    LAYOUT_ID_LOOKUP.put(2131558780, 240);
    LAYOUT_ID_LOOKUP.put(2131558781, 241);
    LAYOUT_ID_LOOKUP.put(2131558782, 242);
    LAYOUT_ID_LOOKUP.put(2131558783, 243);
    LAYOUT_ID_LOOKUP.put(2131558784, 244);
    LAYOUT_ID_LOOKUP.put(2131558785, 245);
    LAYOUT_ID_LOOKUP.put(2131558786, 246);
    LAYOUT_ID_LOOKUP.put(2131558787, 247);
    LAYOUT_ID_LOOKUP.put(2131558788, 248);
    LAYOUT_ID_LOOKUP.put(2131558789, 249);
    LAYOUT_ID_LOOKUP.put(2131558791, 250);
    // Index 251 opens block 5, since (251 - 1) / 50 is 5, and is served by getDataBinder6.
    LAYOUT_ID_LOOKUP.put(2131558792, 251);
    LAYOUT_ID_LOOKUP.put(2131558793, 252);
    LAYOUT_ID_LOOKUP.put(2131558794, 253);
    LAYOUT_ID_LOOKUP.put(2131558795, 254);
    LAYOUT_ID_LOOKUP.put(2131558796, 255);
    LAYOUT_ID_LOOKUP.put(2131558797, 256);
    LAYOUT_ID_LOOKUP.put(2131558798, 257);
    LAYOUT_ID_LOOKUP.put(2131558799, 258);
    LAYOUT_ID_LOOKUP.put(2131558803, 259);
    LAYOUT_ID_LOOKUP.put(2131558804, 260);
    LAYOUT_ID_LOOKUP.put(2131558805, 261);
    LAYOUT_ID_LOOKUP.put(2131558806, 262);
    LAYOUT_ID_LOOKUP.put(2131558807, 263);
    LAYOUT_ID_LOOKUP.put(2131558808, 264);
    LAYOUT_ID_LOOKUP.put(2131558809, 265);
    LAYOUT_ID_LOOKUP.put(2131558810, 266);
    LAYOUT_ID_LOOKUP.put(2131558811, 267);
    LAYOUT_ID_LOOKUP.put(2131558812, 268);
    LAYOUT_ID_LOOKUP.put(2131558813, 269);
    LAYOUT_ID_LOOKUP.put(2131558814, 270);
    LAYOUT_ID_LOOKUP.put(2131558815, 271);
    LAYOUT_ID_LOOKUP.put(2131558816, 272);
    LAYOUT_ID_LOOKUP.put(2131558817, 273);
    LAYOUT_ID_LOOKUP.put(2131558818, 274);
    LAYOUT_ID_LOOKUP.put(2131558819, 275);
    LAYOUT_ID_LOOKUP.put(2131558820, 276);
    LAYOUT_ID_LOOKUP.put(2131558821, 277);
    LAYOUT_ID_LOOKUP.put(2131558822, 278);
    LAYOUT_ID_LOOKUP.put(2131558823, 279);
    LAYOUT_ID_LOOKUP.put(2131558824, 280);
    LAYOUT_ID_LOOKUP.put(2131558825, 281);
    LAYOUT_ID_LOOKUP.put(2131558827, 282);
    LAYOUT_ID_LOOKUP.put(2131558828, 283);
    LAYOUT_ID_LOOKUP.put(2131558829, 284);
    LAYOUT_ID_LOOKUP.put(2131558830, 285);
    LAYOUT_ID_LOOKUP.put(2131558831, 286);
    LAYOUT_ID_LOOKUP.put(2131558832, 287);
    LAYOUT_ID_LOOKUP.put(2131558833, 288);
    LAYOUT_ID_LOOKUP.put(2131558834, 289);
    LAYOUT_ID_LOOKUP.put(2131558835, 290);
    LAYOUT_ID_LOOKUP.put(2131558837, 291);
    LAYOUT_ID_LOOKUP.put(2131558838, 292);
    LAYOUT_ID_LOOKUP.put(2131558839, 293);
    LAYOUT_ID_LOOKUP.put(2131558840, 294);
    LAYOUT_ID_LOOKUP.put(2131558841, 295);
    LAYOUT_ID_LOOKUP.put(2131558842, 296);
    LAYOUT_ID_LOOKUP.put(2131558843, 297);
    LAYOUT_ID_LOOKUP.put(2131558845, 298);
    LAYOUT_ID_LOOKUP.put(2131558848, 299);
    LAYOUT_ID_LOOKUP.put(2131558849, 300);
    // Index 301 opens block 6, since (301 - 1) / 50 is 6, and is served by createLayoutBinding.
    LAYOUT_ID_LOOKUP.put(2131558850, 301);
    LAYOUT_ID_LOOKUP.put(2131558851, 302);
    LAYOUT_ID_LOOKUP.put(2131558852, 303);
    LAYOUT_ID_LOOKUP.put(2131558853, 304);
    LAYOUT_ID_LOOKUP.put(2131558854, 305);
    LAYOUT_ID_LOOKUP.put(2131558855, 306);
    LAYOUT_ID_LOOKUP.put(2131558856, 307);
    LAYOUT_ID_LOOKUP.put(2131558857, 308);
    LAYOUT_ID_LOOKUP.put(2131558858, 309);
    LAYOUT_ID_LOOKUP.put(2131558859, 310);
    LAYOUT_ID_LOOKUP.put(2131558860, 311);
    LAYOUT_ID_LOOKUP.put(2131558861, 312);
    LAYOUT_ID_LOOKUP.put(2131558862, 313);
    LAYOUT_ID_LOOKUP.put(2131558863, 314);
    LAYOUT_ID_LOOKUP.put(2131558864, 315);
    LAYOUT_ID_LOOKUP.put(2131558865, 316);
    LAYOUT_ID_LOOKUP.put(2131558866, 317);
    LAYOUT_ID_LOOKUP.put(2131558867, 318);
    LAYOUT_ID_LOOKUP.put(2131558868, 319);
    LAYOUT_ID_LOOKUP.put(2131558869, 320);
    LAYOUT_ID_LOOKUP.put(2131558870, 321);
    LAYOUT_ID_LOOKUP.put(2131558871, 322);
    LAYOUT_ID_LOOKUP.put(2131558872, 323);
    LAYOUT_ID_LOOKUP.put(2131558873, 324);
    LAYOUT_ID_LOOKUP.put(2131558874, 325);
    LAYOUT_ID_LOOKUP.put(2131558875, 326);
    // Indices 327 and 328 are the first that both getDataBinder overloads accept. The single-view
    // overload reaches them through createLayoutBinding, which wraps the root in a one-element
    // array, and the View[] overload passes the caller's whole array to the same constructors.
    LAYOUT_ID_LOOKUP.put(2131558877, 327);
    LAYOUT_ID_LOOKUP.put(2131558878, 328);
    LAYOUT_ID_LOOKUP.put(2131558884, 329);
    LAYOUT_ID_LOOKUP.put(2131558885, 330);
    LAYOUT_ID_LOOKUP.put(2131558886, 331);
    LAYOUT_ID_LOOKUP.put(2131558887, 332);
    LAYOUT_ID_LOOKUP.put(2131558889, 333);
    LAYOUT_ID_LOOKUP.put(2131558890, 334);
    LAYOUT_ID_LOOKUP.put(2131558891, 335);
    LAYOUT_ID_LOOKUP.put(2131558892, 336);
    LAYOUT_ID_LOOKUP.put(2131558893, 337);
    LAYOUT_ID_LOOKUP.put(2131558894, 338);
    LAYOUT_ID_LOOKUP.put(2131558895, 339);
    LAYOUT_ID_LOOKUP.put(2131558897, 340);
    LAYOUT_ID_LOOKUP.put(2131558898, 341);
    LAYOUT_ID_LOOKUP.put(2131558899, 342);
    LAYOUT_ID_LOOKUP.put(2131558900, 343);
    LAYOUT_ID_LOOKUP.put(2131558902, 344);
    LAYOUT_ID_LOOKUP.put(2131558903, 345);
    LAYOUT_ID_LOOKUP.put(2131558905, 346);
    LAYOUT_ID_LOOKUP.put(2131558908, 347);
    LAYOUT_ID_LOOKUP.put(2131558910, 348);
    LAYOUT_ID_LOOKUP.put(2131558911, 349);
    LAYOUT_ID_LOOKUP.put(2131558914, 350);
    // Index 351 opens block 7, since (351 - 1) / 50 is 7, and is served by
    // createSingleViewBinding. Its key 2131558937 comes after twenty-two absent keys, 2131558915
    // to 2131558936.
    LAYOUT_ID_LOOKUP.put(2131558937, 351);
    // The next key, 2131558983, skips forty-five values, 2131558938 to 2131558982. From here on
    // the keys have wider gaps while the indices still climb by exactly one per put.
    LAYOUT_ID_LOOKUP.put(2131558983, 352);
    LAYOUT_ID_LOOKUP.put(2131558984, 353);
    LAYOUT_ID_LOOKUP.put(2131558985, 354);
    LAYOUT_ID_LOOKUP.put(2131559012, 355);
    LAYOUT_ID_LOOKUP.put(2131559013, 356);
    LAYOUT_ID_LOOKUP.put(2131559014, 357);
    LAYOUT_ID_LOOKUP.put(2131559015, 358);
    LAYOUT_ID_LOOKUP.put(2131559016, 359);
    LAYOUT_ID_LOOKUP.put(2131559017, 360);
    LAYOUT_ID_LOOKUP.put(2131559018, 361);
    LAYOUT_ID_LOOKUP.put(2131559019, 362);
    LAYOUT_ID_LOOKUP.put(2131559020, 363);
    LAYOUT_ID_LOOKUP.put(2131559021, 364);
    LAYOUT_ID_LOOKUP.put(2131559032, 365);
    LAYOUT_ID_LOOKUP.put(2131559033, 366);
    LAYOUT_ID_LOOKUP.put(2131559069, 367);
    LAYOUT_ID_LOOKUP.put(2131559070, 368);
    LAYOUT_ID_LOOKUP.put(2131559071, 369);
    LAYOUT_ID_LOOKUP.put(2131559072, 370);
    LAYOUT_ID_LOOKUP.put(2131559077, 371);
    LAYOUT_ID_LOOKUP.put(2131559079, 372);
    LAYOUT_ID_LOOKUP.put(2131559083, 373);
    LAYOUT_ID_LOOKUP.put(2131559084, 374);
    LAYOUT_ID_LOOKUP.put(2131559085, 375);
    LAYOUT_ID_LOOKUP.put(2131559086, 376);
    LAYOUT_ID_LOOKUP.put(2131559088, 377);
    LAYOUT_ID_LOOKUP.put(2131559089, 378);
    LAYOUT_ID_LOOKUP.put(2131559090, 379);
    LAYOUT_ID_LOOKUP.put(2131559091, 380);
    LAYOUT_ID_LOOKUP.put(2131559092, 381);
    LAYOUT_ID_LOOKUP.put(2131559104, 382);
    LAYOUT_ID_LOOKUP.put(2131559105, 383);
    LAYOUT_ID_LOOKUP.put(2131559106, 384);
    LAYOUT_ID_LOOKUP.put(2131559107, 385);
    LAYOUT_ID_LOOKUP.put(2131559109, 386);
    LAYOUT_ID_LOOKUP.put(2131559110, 387);
    LAYOUT_ID_LOOKUP.put(2131559112, 388);
    LAYOUT_ID_LOOKUP.put(2131559113, 389);
    LAYOUT_ID_LOOKUP.put(2131559114, 390);
    LAYOUT_ID_LOOKUP.put(2131559115, 391);
    LAYOUT_ID_LOOKUP.put(2131559116, 392);
    LAYOUT_ID_LOOKUP.put(2131559118, 393);
    LAYOUT_ID_LOOKUP.put(2131559119, 394);
    LAYOUT_ID_LOOKUP.put(2131559121, 395);
    LAYOUT_ID_LOOKUP.put(2131559123, 396);
    LAYOUT_ID_LOOKUP.put(2131559124, 397);
    LAYOUT_ID_LOOKUP.put(2131559125, 398);
    LAYOUT_ID_LOOKUP.put(2131559126, 399);
    LAYOUT_ID_LOOKUP.put(2131559127, 400);
    // Index 401 opens block 8, since (401 - 1) / 50 is 8, and is served by createOtherViewBinding,
    // which has cases only for 401 and 402.
    LAYOUT_ID_LOOKUP.put(2131559128, 401);
    // 402 is the largest index and equals the capacity passed to the SparseIntArray. An index of
    // 403 would still compute to block 8 and hit the default of createOtherViewBinding, returning
    // null until a case is added there. An index of 451 would compute to block 9, which the switch
    // in getDataBinder has no case for, so it would also return null.
    LAYOUT_ID_LOOKUP.put(2131559129, 402);
  }

  /**
   * These fifty named indices serve only as case labels in getDataBinder7; the other helpers write
   * their labels as plain numbers. Each constant must equal the value put for its layout in
   * LAYOUT_ID_LOOKUP, and nothing ties the two together beyond that matching number. Because they
   * are compile-time constants used as case labels, they must also be distinct, or the switch in
   * getDataBinder7 does not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTEMAILVERIFY = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTNICKNAME = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTPHONEVERIFY = 4;

  /**
   * The constant is named LAYOUT_ACCOUNTSAFESETTING while its case checks the
   * activity_account_safe_setting tag and builds AccountSafeSettingBinding. The tag string in the
   * case, not the constant's name, decides which root views are accepted.
   */
  private static final int LAYOUT_ACCOUNTSAFESETTING = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYAFTERSALESAPPLY = 8;

  private static final int LAYOUT_ACTIVITYAFTERSALESDETAILS = 9;

  private static final int LAYOUT_ACTIVITYAFTERSALESLIST = 10;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 11;

  /**
   * Index 12 pairs with the activity_base_list tag and ListActivityBinding; its key in
   * LAYOUT_ID_LOOKUP is 2131558439, the value layoutIds stores for layout/activity_base_list_0.
   */
  private static final int LAYOUT_LISTACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYBIGIMAGEPAGER = 14;

  private static final int LAYOUT_ACTIVITYBRANDS = 15;

  private static final int LAYOUT_ACTIVITYCATEGORY = 16;

  private static final int LAYOUT_CHATPAGE = 17;

  private static final int LAYOUT_COMMENTADD = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILSKT = 19;

  private static final int LAYOUT_ACTIVITYCOMMENTLISTKT = 20;

  private static final int LAYOUT_COMMENTMEDIAPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYCOMMONGOODSDETAILS = 22;

  private static final int LAYOUT_ACTIVITYDETAILSSPECIMAGEPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYFACEBOOKBIND = 24;

  private static final int LAYOUT_ACTIVITYFEEDBACKSUCCEED = 25;

  private static final int LAYOUT_ACTIVITYFLASHSALES = 26;

  private static final int LAYOUT_ACTIVITYFLASHSALESLIST = 27;

  private static final int LAYOUT_ACTIVITYGOODSDETAILSV2 = 28;

  private static final int LAYOUT_ACTIVITYGRIDTYPE = 29;

  private static final int LAYOUT_ACTIVITYGROUPBUYGOODSDETAILS = 30;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 31;

  private static final int LAYOUT_ACTIVITYGROUPHOME = 32;

  private static final int LAYOUT_GROUPORDERDETAILS = 33;

  private static final int LAYOUT_GROUPTEAMDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMAINQUICKACTION = 35;

  private static final int LAYOUT_ACTIVITYMAINV2 = 36;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 37;

  private static final int LAYOUT_ACTIVITYMESSAGEORDERLIST = 38;

  private static final int LAYOUT_ACTIVITYMINEREWARDS = 39;

  private static final int LAYOUT_ACTIVITYMINESETTING = 40;

  private static final int LAYOUT_ACTIVITYMYCOMMENTLIST = 41;

  private static final int LAYOUT_ACTIVITYNEWARRIVALSLIST = 42;

  /**
   * Indices 43 and 44 are adjacent and stand for two separate tags, activity_order_details and
   * activity_order_details_v2; their keys 2131558476 and 2131558477 are adjacent in
   * LAYOUT_ID_LOOKUP as well.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILS = 43;

  private static final int LAYOUT_ACTIVITYORDERDETAILSV2 = 44;

  private static final int LAYOUT_ACTIVITYORDERLIST = 45;

  /**
   * Index 46 is named ORDERPAYMENTDETAILS, but its case checks
   * activity_order_pending_payment_details, the tag whose layoutIds value 2131558479 maps to 46.
   */
  private static final int LAYOUT_ORDERPAYMENTDETAILS = 46;

  private static final int LAYOUT_ORDERPREDETAILS = 47;

  private static final int LAYOUT_ACTIVITYORDERPREPHONE = 48;

  private static final int LAYOUT_ORDERREFUNDDETAILS = 49;

  /**
   * 50 is the highest label getDataBinder7 can receive from getDataBinder, because (50 - 1) / 50
   * is 0 while (51 - 1) / 50 is already 1.
   */
  private static final int LAYOUT_ACTIVITYPAYORDERDETAILS = 50;

  /**
   * Resolves local indices 1 to 50, which getDataBinder sends here as block 0. Each case compares
   * the tag with one fixed string and then either constructs that case's binding from
   * mBindingComponent and view or throws IllegalArgumentException. An index with no case leaves
   * the switch and returns null. The method is public, so a direct caller could pass any index,
   * but getDataBinder only sends values from 1 to 50.
   */
  public final ViewDataBinding getDataBinder7(DataBindingComponent mBindingComponent, View view,
      int layoutId, Object tag) {
    // The switch reads the local index, never the resource id; getDataBinder has already converted
    // one to the other through LAYOUT_ID_LOOKUP. For example, resource id 2131558428 becomes 1 and
    // lands in the first case below.
    switch (layoutId) {
      case  LAYOUT_ACTIVITYABOUTUS:{
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // simply fails the comparison and leads to the throw. The trailing _0 is part of the
        // string and must be present on the tag.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(mBindingComponent, view);
        }
        // The message names the layout and appends the received tag by string concatenation, so a
        // wrong tag appears in the text as its toString value and a null tag appears as the word
        // null.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " +
            tag);
      }
      // Case 2 checks activity_account_email_verify. layoutIds gives 2131558429 for this tag, and
      // LAYOUT_ID_LOOKUP maps that key to 2, so a root inflated from this layout reaches exactly
      // this case.
      case  LAYOUT_ACTIVITYACCOUNTEMAILVERIFY:{
        if ("layout/activity_account_email_verify_0".equals(tag)) {
          return new ActivityAccountEmailVerifyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_email_verify is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTNICKNAME:{
        if ("layout/activity_account_nickname_0".equals(tag)) {
          return new ActivityAccountNicknameBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_nickname is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTPHONEVERIFY:{
        if ("layout/activity_account_phone_verify_0".equals(tag)) {
          return new ActivityAccountPhoneVerifyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_phone_verify is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACCOUNTSAFESETTING:{
        if ("layout/activity_account_safe_setting_0".equals(tag)) {
          return new AccountSafeSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTING:{
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGPASSWORD:{
        if ("layout/activity_account_setting_password_0".equals(tag)) {
          return new ActivityAccountSettingPasswordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting_password is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESAPPLY:{
        if ("layout/activity_after_sales_apply_0".equals(tag)) {
          return new ActivityAfterSalesApplyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_apply is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESDETAILS:{
        if ("layout/activity_after_sales_details_0".equals(tag)) {
          return new ActivityAfterSalesDetailsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESLIST:{
        if ("layout/activity_after_sales_list_0".equals(tag)) {
          return new ActivityAfterSalesListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS:{
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " +
            tag);
      }
      // The tag checked here is activity_base_list, although the constant reads LISTACTIVITY; it
      // is the string, not the label name, that has to match the root's tag.
      case  LAYOUT_LISTACTIVITY:{
        if ("layout/activity_base_list_0".equals(tag)) {
          return new ListActivityBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW:{
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBIGIMAGEPAGER:{
        if ("layout/activity_big_image_pager_0".equals(tag)) {
          return new ActivityBigImagePagerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_image_pager is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYBRANDS:{
        if ("layout/activity_brands_0".equals(tag)) {
          return new ActivityBrandsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_brands is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY:{
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " +
            tag);
      }
      // Index 17 accepts the activity_chat tag and builds ChatPageBinding. Its key is 2131558445,
      // and layoutIds maps layout/activity_chat_0 back to that same key.
      case  LAYOUT_CHATPAGE:{
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatPageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " +
            tag);
      }
      // The layout name carries a _kt part before the _0 that ends every tag, so the literal is
      // activity_comment_add_kt_0. A tag missing either part fails equals and throws.
      case  LAYOUT_COMMENTADD:{
        if ("layout/activity_comment_add_kt_0".equals(tag)) {
          return new CommentAddBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_add_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAILSKT:{
        if ("layout/activity_comment_details_kt_0".equals(tag)) {
          return new ActivityCommentDetailsKtBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_details_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLISTKT:{
        if ("layout/activity_comment_list_kt_0".equals(tag)) {
          return new ActivityCommentListKtBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list_kt is invalid. Received: " +
            tag);
      }
      case  LAYOUT_COMMENTMEDIAPREVIEW:{
        if ("layout/activity_comment_media_preview_0".equals(tag)) {
          return new CommentMediaPreviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_media_preview is invalid. Received: " +
            tag);
      }
      // Index 22 builds ActivityCommonGoodsDetailsBindingImpl. layoutIds maps this tag to
      // 2131558450, the key for 22, while the key 2131558451 right after it has no entry in either
      // table.
      case  LAYOUT_ACTIVITYCOMMONGOODSDETAILS:{
        if ("layout/activity_common_goods_details_0".equals(tag)) {
          return new ActivityCommonGoodsDetailsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_goods_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSPECIMAGEPREVIEW:{
        if ("layout/activity_details_spec_image_preview_0".equals(tag)) {
          return new ActivityDetailsSpecImagePreviewBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_spec_image_preview is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYFACEBOOKBIND:{
        if ("layout/activity_facebook_bind_0".equals(tag)) {
          return new ActivityFacebookBindBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebook_bind is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKSUCCEED:{
        if ("layout/activity_feedback_succeed_0".equals(tag)) {
          return new ActivityFeedbackSucceedBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_succeed is invalid. Received: " +
            tag);
      }
      // LAYOUT_ACTIVITYFLASHSALES is matched against activity_flash_sales. That tag differs from
      // activity_flash_sales_list in the next case, and equals needs the exact string, so neither
      // case accepts the other's tag.
      case  LAYOUT_ACTIVITYFLASHSALES:{
        if ("layout/activity_flash_sales_0".equals(tag)) {
          return new ActivityFlashSalesBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sales is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYFLASHSALESLIST:{
        if ("layout/activity_flash_sales_list_0".equals(tag)) {
          return new ActivityFlashSalesListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sales_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILSV2:{
        if ("layout/activity_goods_details_v2_0".equals(tag)) {
          return new ActivityGoodsDetailsV2BindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details_v2 is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGRIDTYPE:{
        if ("layout/activity_grid_type_0".equals(tag)) {
          return new ActivityGridTypeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_type is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYGOODSDETAILS:{
        if ("layout/activity_group_buy_goods_details_0".equals(tag)) {
          return new ActivityGroupBuyGoodsDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_goods_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILS:{
        if ("layout/activity_group_details_0".equals(tag)) {
          return new ActivityGroupDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYGROUPHOME:{
        if ("layout/activity_group_home_0".equals(tag)) {
          return new ActivityGroupHomeBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_home is invalid. Received: " +
            tag);
      }
      // Index 33 checks activity_group_order_details and builds GroupOrderDetailsBinding; the
      // neighbouring 31 and 32 check activity_group_details and activity_group_home. The three
      // tags share a prefix, but equals compares whole strings, so none of them accepts another's
      // tag.
      case  LAYOUT_GROUPORDERDETAILS:{
        if ("layout/activity_group_order_details_0".equals(tag)) {
          return new GroupOrderDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_details is invalid. Received: " +
            tag);
      }
      // The tag is activity_group_team_details, with an s, while the constant and the class are
      // GROUPTEAMDETAIL and GroupTeamDetailBinding without one; the tag must be matched as
      // written.
      case  LAYOUT_GROUPTEAMDETAIL:{
        if ("layout/activity_group_team_details_0".equals(tag)) {
          return new GroupTeamDetailBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_team_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMAINQUICKACTION:{
        if ("layout/activity_main_quick_action_0".equals(tag)) {
          return new ActivityMainQuickActionBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_quick_action is invalid. Received: " +
            tag);
      }
      // Index 36 sits on key 2131558465, the last key before the three absent ones; index 37 in
      // the next case belongs to key 2131558469.
      case  LAYOUT_ACTIVITYMAINV2:{
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new ActivityMainV2Binding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER:{
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEORDERLIST:{
        if ("layout/activity_message_order_list_0".equals(tag)) {
          return new ActivityMessageOrderListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_order_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMINEREWARDS:{
        if ("layout/activity_mine_rewards_0".equals(tag)) {
          return new ActivityMineRewardsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_rewards is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMINESETTING:{
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new ActivityMineSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTLIST:{
        if ("layout/activity_my_comment_list_0".equals(tag)) {
          return new ActivityMyCommentListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment_list is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYNEWARRIVALSLIST:{
        if ("layout/activity_new_arrivals_list_0".equals(tag)) {
          return new ActivityNewArrivalsListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_arrivals_list is invalid. Received: " +
            tag);
      }
      // Ordinal 43 takes the activity_order_details tag and builds ActivityOrderDetailsBindingImpl. Ordinal
      // 44 takes the separate activity_order_details_v2 tag.
      case  LAYOUT_ACTIVITYORDERDETAILS:{
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILSV2:{
        if ("layout/activity_order_details_v2_0".equals(tag)) {
          return new ActivityOrderDetailsV2BindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details_v2 is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST:{
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " +
            tag);
      }
      // Index 46 builds OrderPaymentDetailsBinding only when the tag carries the full
      // activity_order_pending_payment_details name; a root tagged activity_order_details reaches
      // case 43 instead, because its id maps to 43.
      case  LAYOUT_ORDERPAYMENTDETAILS:{
        if ("layout/activity_order_pending_payment_details_0".equals(tag)) {
          return new OrderPaymentDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pending_payment_details is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERPREDETAILS:{
        if ("layout/activity_order_pre_details_0".equals(tag)) {
          return new OrderPreDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pre_details is invalid. Received: " +
            tag);
      }
      // Index 48 builds ActivityOrderPrePhoneBindingImpl. The similar
      // dialog_order_pre_phone_verify tag is index 110 in getDataBinder3, so a root from that
      // dialog never reaches this case.
      case  LAYOUT_ACTIVITYORDERPREPHONE:{
        if ("layout/activity_order_pre_phone_0".equals(tag)) {
          return new ActivityOrderPrePhoneBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pre_phone is invalid. Received: " +
            tag);
      }
      case  LAYOUT_ORDERREFUNDDETAILS:{
        if ("layout/activity_order_refund_details_0".equals(tag)) {
          return new OrderRefundDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_details is invalid. Received: " +
            tag);
      }
      // This is the last case in this helper. An index above 50 that reaches this switch matches
      // none of the labels and returns null below.
      case  LAYOUT_ACTIVITYPAYORDERDETAILS:{
        if ("layout/activity_pay_order_details_0".equals(tag)) {
          return new ActivityPayOrderDetailsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order_details is invalid. Received: " +
            tag);
      }
    }
    // Every labelled case above ends in return or throw, so no case falls through to this line;
    // only an index outside 1 to 50 gets here.
    return null;
  }

  /*
   * Picks the generated binding class for an inflated root view by its internal layout id, and
   * checks the view's tag before constructing it. Ids outside the range in getDataBinder2 get null
   * rather than an exception, so a null result never means a tag check failed.
   */
    // Handles the internal layout ids 51 to 100.
    public final ViewDataBinding getDataBinder2(
      DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Labels 51 to 100 are the local indices of block 1; getDataBinder computes (index - 1) / 50 =
    // 1 for each of them. The case bodies are braced blocks that end in return or throw, so no
    // case falls through into the next one.
    switch(internalId) {
      // Index 51 comes from key 2131558484, the value layoutIds holds for
      // layout/activity_pay_result_0.
      case  51: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_recent_view_0".equals(tag)) {
          return new ActivityRecentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_view is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_redeem_goods_0".equals(tag)) {
          return new ActivityRedeemGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_goods is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_redeem_goods_details_0".equals(tag)) {
          return new ActivityRedeemGoodsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_goods_details is invalid. Received: " + tag);
      }
      // Index 57 accepts activity_search and index 60 accepts activity_search_v2. The tags differ
      // only by the _v2 part, and since equals compares whole strings, a v2 root never satisfies
      // this case.
      case  57: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_search_feeback_0".equals(tag)) {
          return new ActivitySearchFeebackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_feeback is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_search_image_camera_0".equals(tag)) {
          return new ActivitySearchImageCameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_image_camera is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_search_v2_0".equals(tag)) {
          return new ActivitySearchV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_sence_0".equals(tag)) {
          return new ActivitySenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sence is invalid. Received: " + tag);
      }
      // Indices 62 and 63 are activity_shopping_cart, which builds
      // ActivityShoppingCartBindingImpl, and activity_shopping_cart_v2, which builds
      // ActivityShoppingCartV2Binding.
      case  62: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_shopping_cart_v2_0".equals(tag)) {
          return new ActivityShoppingCartV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart_v2 is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_single_details_0".equals(tag)) {
          return new ActivitySingleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_details is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_single_voucher_0".equals(tag)) {
          return new ActivitySingleVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_voucher is invalid. Received: " + tag);
      }
      // activity_splash builds SplashActivityBinding, whose name reverses the words of the layout
      // name; the binding class is whatever this case constructs.
      case  66: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_switch_country_0".equals(tag)) {
          return new ActivitySwitchCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_country is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_switch_language_0".equals(tag)) {
          return new ActivitySwitchLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_language is invalid. Received: " + tag);
      }
      // Index 70 checks activity_user_profile and builds ProfileEditBinding. Its key 2131558504
      // follows the absent 2131558503, which is why index 69 sits on 2131558502.
      case  70: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_voucher_goods_list_0".equals(tag)) {
          return new ActivityVoucherGoodsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_goods_list is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Index 74 follows another absent key, 2131558508; activity_welcome's key is 2131558509.
      case  74: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/all_brand_item_0".equals(tag)) {
          return new AllBrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_brand_item is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/brand_view_layout_0".equals(tag)) {
          return new BrandViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_view_layout is invalid. Received: " + tag);
      }
      // Index 78, common_brand_item, builds CommonBrandItemBinding. Its key 2131558532 stands
      // alone between two runs of absent keys, 2131558523 to 2131558531 and 2131558533 to
      // 2131558550.
      case  78: {
        if ("layout/common_brand_item_0".equals(tag)) {
          return new CommonBrandItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_brand_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_fragment_address_choose_0".equals(tag)) {
          return new DialogFragmentAddressChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_address_choose is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_fragment_advert_0".equals(tag)) {
          return new DialogFragmentAdvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_advert is invalid. Received: " + tag);
      }
      // dialog_fragment_cod_rules builds CodRulesDialogBinding; the dialog_fragment prefix of the
      // tag does not appear in the class name.
      case  81: {
        if ("layout/dialog_fragment_cod_rules_0".equals(tag)) {
          return new CodRulesDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cod_rules is invalid. Received: " + tag);
      }
      // Index 82 follows the absent key 2131558554; index 81 is on 2131558553 and index 82 on
      // 2131558555.
      case  82: {
        if ("layout/dialog_fragment_details_spec_list_select_0".equals(tag)) {
          return new DialogFragmentDetailsSpecListSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_details_spec_list_select is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_fragment_details_voucher_promotions_0".equals(tag)) {
          return new DialogFragmentDetailsVoucherPromotionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_details_voucher_promotions is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_fragment_edit_remark_0".equals(tag)) {
          return new EditRemarksDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_edit_remark is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_fragment_flash_details_0".equals(tag)) {
          return new FlashDetailsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_flash_details is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_fragment_goods_details_0".equals(tag)) {
          return new GoodsDetailsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_goods_details is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_fragment_goods_faq_0".equals(tag)) {
          return new DialogFragmentGoodsFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_goods_faq is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_fragment_goods_voucher_0".equals(tag)) {
          return new DialogFragmentGoodsVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_goods_voucher is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_fragment_group_share_code_desc_0".equals(tag)) {
          return new DialogFragmentGroupShareCodeDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_group_share_code_desc is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_fragment_hint_0".equals(tag)) {
          return new DialogFragmentHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_hint is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_fragment_how_cod_0".equals(tag)) {
          return new DialogFragmentHowCodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_how_cod is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_fragment_image_search_pre_0".equals(tag)) {
          return new DialogFragmentImageSearchPreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_image_search_pre is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_fragment_image_search_question_0".equals(tag)) {
          return new DialogFragmentImageSearchQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_image_search_question is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_fragment_input_group_code_0".equals(tag)) {
          return new DialogFragmentInputGroupCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_input_group_code is invalid. Received: " + tag);
      }
      // Index 95 accepts dialog_fragment_message_button and builds MessageButtonDialogBinding.
      case  95: {
        if ("layout/dialog_fragment_message_button_0".equals(tag)) {
          return new MessageButtonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_message_button is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_fragment_notice_0".equals(tag)) {
          return new DialogFragmentNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notice is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_fragment_pay_channels_0".equals(tag)) {
          return new DialogFragmentPayChannelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pay_channels is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_fragment_prepayment_0".equals(tag)) {
          return new DialogFragmentPrepaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_prepayment is invalid. Received: " + tag);
      }
      // dialog_fragment_sence_listing builds SenceItemListingDialogBinding. The
      // item_sence_item_listing tag at index 301 builds the separate SenceItemListingBinding, so
      // the two layouts share a stem but never reach each other's case.
      case  99: {
        if ("layout/dialog_fragment_sence_listing_0".equals(tag)) {
          return new SenceItemListingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sence_listing is invalid. Received: " + tag);
      }
      // Index 100, dialog_fragment_share, is the last label here. dialog_fragment_share_article is
      // index 101 and belongs to getDataBinder3; the two tags differ only by the _article part.
      case  100: {
        if ("layout/dialog_fragment_share_0".equals(tag)) {
          return new DialogFragmentShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above; getDataBinder sends only 51 to 100 here, and
    // each of those has a case.
    return null;
  }

  /*
   * Maps layout ids and tags to generated binding classes for this module. It also reports the
   * mappers of the modules it depends on, so their layouts can be resolved too.
   */
  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Indices 101 to 150 form block 2. The previous helper's last tag, dialog_fragment_share, and
    // this helper's first, dialog_fragment_share_article, sit on the consecutive keys 2131558573
    // and 2131558574.
    switch(layoutId) {
      case  101: {
        // The tag string is the layout name wrapped as "layout/<name>_0", and it must match
        // exactly. The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. For example, id 129 with tag
        // "layout/fragment_home_0" returns a HomeListBinding, while id 129 with tag
        // "layout/fragment_main_0" throws.
        if ("layout/dialog_fragment_share_article_0".equals(tag)) {
          return new DialogFragmentShareArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_article is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_fragment_shopping_fee_details_0".equals(tag)) {
          return new DialogFragmentShoppingFeeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_shopping_fee_details is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_fragment_swtich_country_0".equals(tag)) {
          return new DialogFragmentSwtichCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_swtich_country is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_fragment_system_center_text_0".equals(tag)) {
          return new DialogFragmentSystemCenterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_system_center_text is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_fragment_timer_picker_0".equals(tag)) {
          return new DialogFragmentTimerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_timer_picker is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_fragment_update_version_0".equals(tag)) {
          return new DialogFragmentUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_update_version is invalid. Received: " + tag);
      }
      // Index 107 follows three absent keys, 2131558580 to 2131558582, after index 106 on
      // 2131558579.
      case  107: {
        if ("layout/dialog_net_loading_0".equals(tag)) {
          return new DialogNetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_loading is invalid. Received: " + tag);
      }
      // dialog_order_log builds OrderLogDialogBinding, while item_order_log at index 277 builds
      // ItemOrderLogBinding; the tags share order_log but are compared whole.
      case  108: {
        if ("layout/dialog_order_log_0".equals(tag)) {
          return new OrderLogDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_log is invalid. Received: " + tag);
      }
      // Indices 109, 110 and 111 hold three tags that end in phone_verify:
      // dialog_order_phone_verify, dialog_order_pre_phone_verify and dialog_phone_verify, each
      // with its own binding class.
      case  109: {
        if ("layout/dialog_order_phone_verify_0".equals(tag)) {
          return new DialogOrderPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_phone_verify is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_order_pre_phone_verify_0".equals(tag)) {
          return new DialogOrderPrePhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_pre_phone_verify is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_phone_verify_0".equals(tag)) {
          return new DialogPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verify is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_search_list_0".equals(tag)) {
          return new DialogSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_system_message_text_0".equals(tag)) {
          return new DialogSystemMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_message_text is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_update_apk_0".equals(tag)) {
          return new DialogUpdateApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_apk is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_user_profile_edit_0".equals(tag)) {
          return new DialogUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_profile_edit is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_voucher_0".equals(tag)) {
          return new DialogVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher is invalid. Received: " + tag);
      }
      // Index 117 follows eleven absent keys, 2131558595 to 2131558605; flash_tab_layout's key is
      // 2131558606.
      case  117: {
        if ("layout/flash_tab_layout_0".equals(tag)) {
          return new FlashTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_tab_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/foot_recycler_load_more_0".equals(tag)) {
          return new FootRecyclerLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_recycler_load_more is invalid. Received: " + tag);
      }
      // foot_refresh_recyclerview builds FootRefreshBinding, while view_refresh_recyclerview at
      // index 393 builds ViewRefreshRecyclerviewBindingImpl in createSingleViewBinding.
      case  119: {
        if ("layout/foot_refresh_recyclerview_0".equals(tag)) {
          return new FootRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_refresh_recyclerview is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_after_sales_choose_0".equals(tag)) {
          return new FragmentAfterSalesChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sales_choose is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_city_list_0".equals(tag)) {
          return new FragmentCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_goods_category_0".equals(tag)) {
          return new FragmentGoodsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_category is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_goods_overview_0".equals(tag)) {
          return new FragmentGoodsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_overview is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_group_home_hot_0".equals(tag)) {
          return new FragmentGroupHomeHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_home_hot is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_group_pay_fail_0".equals(tag)) {
          return new FragmentGroupPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_pay_fail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_group_pay_success_0".equals(tag)) {
          return new FragmentGroupPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_pay_success is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_my_comment_list_0".equals(tag)) {
          return new FragmentMyCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_comment_list is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_order_pay_result_fail_0".equals(tag)) {
          return new FragmentOrderPayResultFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay_result_fail is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_order_pay_result_success_0".equals(tag)) {
          return new FragmentOrderPayResultSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay_result_success is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_postcode_area_choose_0".equals(tag)) {
          return new FragmentPostcodeAreaChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_postcode_area_choose is invalid. Received: " + tag);
      }
      // Index 137 is fragment_search_result and builds SearchResultListBinding; the key 2131558629
      // right before its key 2131558630 has no entry.
      case  137: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new SearchResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_search_tag_0".equals(tag)) {
          return new FragmentSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
      }
      // fragment_shopping_cart builds ShoppingCartBinding, separate from activity_shopping_cart at
      // 62 and item_shopping_cart at 307.
      case  139: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new ShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_store_category_0".equals(tag)) {
          return new FragmentStoreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_category is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_voucher_coupon_hall_0".equals(tag)) {
          return new FragmentVoucherCouponHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_coupon_hall is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_voucher_my_coupon_0".equals(tag)) {
          return new FragmentVoucherMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_my_coupon is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // Index 146 is key 2131558669, reached after thirty absent keys; the tags change from the
      // fragment_ prefix to the head_ prefix here.
      case  146: {
        if ("layout/head_article_details_0".equals(tag)) {
          return new HeadArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_article_details is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/head_article_details_like_0".equals(tag)) {
          return new HeadArticleDetailsLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_article_details_like is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/head_banner_0".equals(tag)) {
          return new HeadBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_banner is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/head_cod_rules_city_0".equals(tag)) {
          return new HeadCodRulesCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cod_rules_city is invalid. Received: " + tag);
      }
      // Index 150 is the last label in this helper; head_goods_description, the next tag, is index
      // 151 and is handled by getDataBinderForIds151To200.
      case  150: {
        if ("layout/head_flash_sales_0".equals(tag)) {
          return new HeadFlashSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_flash_sales is invalid. Received: " + tag);
      }
    }
    // Only an index outside 101 to 150 arrives here, since each labelled case returns or throws.
    return null;
  }

  /**
   * Looks localId up in BindingKeys.keys. Ids 0 to 142 give their stored name; for example 139
   * gives "viewModel" and 0 gives "_all". Any other id returns null, because SparseArray.get
   * returns null for a missing key. Reading BindingKeys here is what first initialises that nested
   * class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.keys.get(localId);
    // The lookup result is returned unchanged, so a caller must handle null for ids outside 0 to
    // 142.
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding seven newly constructed mapper objects. The order of
   * the add calls is the order of the list. Nothing is cached, so two calls return two lists with
   * distinct mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below, so the ArrayList never grows while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each mapper is written with its fully qualified name because each class is also called
    // DataBinderMapperImpl; importing one by its simple name would clash with the class declared
    // in this file and fail to compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gx.k_user.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    result.add(new com.elrotia.data.DataBinderMapperImpl());
    result.add(new com.elrotia.k_address.DataBinderMapperImpl());
    result.add(new com.elrotia.widgets.DataBinderMapperImpl());
    // The mutable ArrayList itself is returned; a caller that changes it changes only that one
    // list, since the next call builds another.
    return result;
  }

    /*
     * Maps layout ids 151 to 200 to their binding classes,
     * checking each layout tag before creating the binding.
     */
    public final ViewDataBinding getDataBinderForIds151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // These cases have no braces, unlike some other helpers, but each one still ends in return
        // or throw, so no label falls through to the next. Indices 151 to 200 arrive here as block
        // 3.
        switch (layoutId) {
            // Index 151 is key 2131558674, which layoutIds gives for
            // layout/head_goods_description_0.
            case 151:
                if ("layout/head_goods_description_0".equals(tag)) {
                    return new HeadGoodsDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_goods_description is invalid. Received: " + tag);
            case 152:
                if ("layout/head_goods_reviews_0".equals(tag)) {
                    return new HeadGoodsReviewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_goods_reviews is invalid. Received: " + tag);
            case 153:
                if ("layout/head_home_0".equals(tag)) {
                    return new HeadHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
            case 154:
                if ("layout/head_home_new_arrival_0".equals(tag)) {
                    return new HeadHomeNewArrivalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home_new_arrival is invalid. Received: " + tag);
            case 155:
                if ("layout/head_home_today_deal_0".equals(tag)) {
                    return new HeadHomeTodayDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for head_home_today_deal is invalid. Received: " + tag);
            case 156:
                if ("layout/head_pay_cod_success_0".equals(tag)) {
                    return new HeadPayCodSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_cod_success is invalid. Received: " + tag);
            case 157:
                if ("layout/head_pay_result_fail_0".equals(tag)) {
                    return new HeadPayResultFailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_result_fail is invalid. Received: " + tag);
            case 158:
                if ("layout/head_pay_result_success_0".equals(tag)) {
                    return new HeadPayResultSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for head_pay_result_success is invalid. Received: " + tag);
            case 159:
                if ("layout/head_recommend_title_0".equals(tag)) {
                    return new HeadRecommendTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for head_recommend_title is invalid. Received: " + tag);
            // The tag is spelled head_shopping_empey and must be matched as spelled; the class
            // built is HeadShoppingEmptyBinding.
            case 160:
                if ("layout/head_shopping_empey_0".equals(tag)) {
                    return new HeadShoppingEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_shopping_empey is invalid. Received: " + tag);
            // head_single_details builds SingleDetailsBinding, while head_single_details_like at
            // 162 builds HeadSingleDetailsLikeBinding.
            case 161:
                if ("layout/head_single_details_0".equals(tag)) {
                    return new SingleDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_single_details is invalid. Received: " + tag);
            case 162:
                if ("layout/head_single_details_like_0".equals(tag)) {
                    return new HeadSingleDetailsLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for head_single_details_like is invalid. Received: " + tag);
            // Index 163 sits on key 2131558688, after the absent 2131558687.
            case 163:
                if ("layout/home_brand_item_0".equals(tag)) {
                    return new HomeBrandItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_brand_item is invalid. Received: " + tag);
            case 164:
                if ("layout/home_brand_view_layout_0".equals(tag)) {
                    // Ids 164 and 165 build HomeBrandViewLayoutBindingImpl and HomeItemBrandBindingImpl for two
                    // different layouts. Swapping the two constructors still compiles but attaches
                    // the wrong binding to each view.
                    return new HomeBrandViewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_brand_view_layout is invalid. Received: " + tag);
            case 165:
                if ("layout/home_item_brand_0".equals(tag)) {
                    return new HomeItemBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_brand is invalid. Received: " + tag);
            case 166:
                if ("layout/home_item_group_buy_0".equals(tag)) {
                    return new HomeItemGroupBuyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_group_buy is invalid. Received: " + tag);
            // The tag home_item_new_arriva has no final l and must be matched that way; the class
            // is HomeItemNewArrivalBinding.
            case 167:
                if ("layout/home_item_new_arriva_0".equals(tag)) {
                    return new HomeItemNewArrivalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_new_arriva is invalid. Received: " + tag);
            case 168:
                if ("layout/home_item_selective_redeem_0".equals(tag)) {
                    return new HomeItemSelectiveRedeemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_selective_redeem is invalid. Received: " + tag);
            // home_item_today_deal at 169 builds HomeItemTodayDealBindingImpl, while
            // item_home_today_deal at 255 builds ItemHomeTodayDealBinding. The two tags use the
            // same words in a different order, and equals keeps them apart.
            case 169:
                if ("layout/home_item_today_deal_0".equals(tag)) {
                    return new HomeItemTodayDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_item_today_deal is invalid. Received: " + tag);
            // Index 170, item_acticle_content_default, starts a run of five item_acticle_content
            // tags, 170 to 174. The spelling acticle is part of each tag and must be kept.
            case 170:
                if ("layout/item_acticle_content_default_0".equals(tag)) {
                    return new ItemActicleContentDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_default is invalid. Received: " + tag);
            case 171:
                if ("layout/item_acticle_content_image_0".equals(tag)) {
                    return new ItemActicleContentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_image is invalid. Received: " + tag);
            case 172:
                if ("layout/item_acticle_content_product_0".equals(tag)) {
                    return new ItemActicleContentProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_product is invalid. Received: " + tag);
            // The text variant of the acticle content tags builds ArticleContentTextBinding, while
            // the other four build ItemActicleContent...BindingImpl classes.
            case 173:
                if ("layout/item_acticle_content_text_0".equals(tag)) {
                    return new ArticleContentTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_text is invalid. Received: " + tag);
            case 174:
                if ("layout/item_acticle_content_video_0".equals(tag)) {
                    return new ItemActicleContentVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_acticle_content_video is invalid. Received: " + tag);
            case 175:
                if ("layout/item_address_choose_0".equals(tag)) {
                    return new AddressChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_choose is invalid. Received: " + tag);
            case 176:
                if ("layout/item_address_postcode_text_0".equals(tag)) {
                    return new AddressPostcodeTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_postcode_text is invalid. Received: " + tag);
            // item_after_sales_can_apply_list builds AfterSalesBindingImpl; the related tags at
            // 178 to 181 build AfterSalesChooseBinding, AfterSalesImageBinding,
            // AfterSalesListBinding and ProgressItemBinding.
            case 177:
                if ("layout/item_after_sales_can_apply_list_0".equals(tag)) {
                    return new AfterSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_can_apply_list is invalid. Received: " + tag);
            case 178:
                if ("layout/item_after_sales_choose_0".equals(tag)) {
                    return new AfterSalesChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_choose is invalid. Received: " + tag);
            case 179:
                if ("layout/item_after_sales_image_0".equals(tag)) {
                    return new AfterSalesImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_image is invalid. Received: " + tag);
            case 180:
                if ("layout/item_after_sales_list_0".equals(tag)) {
                    return new AfterSalesListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_list is invalid. Received: " + tag);
            case 181:
                if ("layout/item_after_sales_progress_0".equals(tag)) {
                    return new ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sales_progress is invalid. Received: " + tag);
            case 182:
                if ("layout/item_black_menus_0".equals(tag)) {
                    return new ItemBlackMenusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_black_menus is invalid. Received: " + tag);
            // Index 183 is on key 2131558710; the key 2131558709 before it has no entry.
            case 183:
                if ("layout/item_brands_head_0".equals(tag)) {
                    return new ItemBrandsHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brands_head is invalid. Received: " + tag);
            case 184:
                if ("layout/item_brands_top_hot_0".equals(tag)) {
                    return new ItemBrandsTopHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brands_top_hot is invalid. Received: " + tag);
            case 185:
                if ("layout/item_cart_recommend_goods_0".equals(tag)) {
                    return new RecommendGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cart_recommend_goods is invalid. Received: " + tag);
            case 186:
                if ("layout/item_chat_goods_0".equals(tag)) {
                    return new ChatGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_goods is invalid. Received: " + tag);
            case 187:
                if ("layout/item_chat_listing_0".equals(tag)) {
                    return new ItemChatListingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_listing is invalid. Received: " + tag);
            case 188:
                if ("layout/item_chat_not_support_0".equals(tag)) {
                    return new ChatNotSupportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_not_support is invalid. Received: " + tag);
            case 189:
                if ("layout/item_chat_notify_0".equals(tag)) {
                    return new ItemChatNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_notify is invalid. Received: " + tag);
            case 190:
                if ("layout/item_chat_order_0".equals(tag)) {
                    return new ChatOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
            case 191:
                if ("layout/item_chat_order_after_sales_0".equals(tag)) {
                    return new ItemChatOrderAfterSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_after_sales is invalid. Received: " + tag);
            case 192:
                if ("layout/item_chat_order_confirm_0".equals(tag)) {
                    return new ChatOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_confirm is invalid. Received: " + tag);
            case 193:
                if ("layout/item_chat_order_terminal_0".equals(tag)) {
                    return new ItemChatOrderTerminalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_order_terminal is invalid. Received: " + tag);
            case 194:
                if ("layout/item_chat_text_0".equals(tag)) {
                    return new ChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_text is invalid. Received: " + tag);
            // item_city builds AreaItemBinding.
            case 195:
                if ("layout/item_city_0".equals(tag)) {
                    return new AreaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
            case 196:
                if ("layout/item_cod_payment_methods_0".equals(tag)) {
                    return new CodPaymentMethodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cod_payment_methods is invalid. Received: " + tag);
            case 197:
                if ("layout/item_cod_rules_city_0".equals(tag)) {
                    return new CodRulesAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cod_rules_city is invalid. Received: " + tag);
            case 198:
                if ("layout/item_comment_details_goods_0".equals(tag)) {
                    return new CommentDetailsGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_goods is invalid. Received: " + tag);
            case 199:
                if ("layout/item_comment_details_header_0".equals(tag)) {
                    return new CommentDetailsHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_header is invalid. Received: " + tag);
            // Index 200 closes the block; item_comment_details_media builds ImagePairBinding, and
            // the next tag, item_comment_details_reply_list, is index 201 in getDataBinder5.
            case 200:
                if ("layout/item_comment_details_media_0".equals(tag)) {
                    return new ImagePairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_details_media is invalid. Received: " + tag);
        }
        // Only an index outside 151 to 200 reaches this line.
        return null;
    }

  
  // Creates the binding for layout indices 201..250 after checking the root view's tag
  public final ViewDataBinding getDataBinder5(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Block 4: getDataBinder reaches this helper when (index - 1) / 50 is 4, that is for 201
    // through 250 inclusive. Every labelled case returns a binding or throws, and the switch has
    // no default.
    switch(layoutId) {
      // Index 201 is key 2131558728, the layoutIds value for
      // layout/item_comment_details_reply_list_0.
      case  201: {
        if ("layout/item_comment_details_reply_list_0".equals(tag)) {
          return new ItemCommentDetailsReplyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_details_reply_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_comment_details_reply_title_0".equals(tag)) {
          // The binding type for each layout is whatever this constructor call builds, not
          // anything derived from the layout name. Here item_comment_details_reply_title yields
          // ItemCommentDetailsReplyTitleBindingImpl. Changing a layout or a binding class means editing the tag literal,
          // the message and this call together in the same case.
          return new ItemCommentDetailsReplyTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_details_reply_title is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_comment_details_sub_reply_list_0".equals(tag)) {
          return new ItemCommentDetailsSubReplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_details_sub_reply_list is invalid. Received: " + tag);
      }
      // Index 204 follows the absent key 2131558731. item_comment_image here and
      // item_comment_image_grid at 205 are separate tags with separate binding classes.
      case  204: {
        if ("layout/item_comment_image_0".equals(tag)) {
          return new ItemCommentImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_comment_image_grid_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image_grid is invalid. Received: " + tag);
      }
      // item_comment_info builds UserInfoBinding, and item_comment_list at 207 builds
      // ReviewItemBinding.
      case  206: {
        if ("layout/item_comment_info_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_info is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_comment_list_header_0".equals(tag)) {
          return new CommentFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_header is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_comment_media_preview_banner_0".equals(tag)) {
          return new ItemCommentMediaPreviewBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_media_preview_banner is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      // Index 211 is key 2131558742, reached after three absent keys; the next index, 212, jumps
      // past four more to 2131558747.
      case  211: {
        if ("layout/item_details_delivery_info_0".equals(tag)) {
          return new ItemDetailsDeliveryInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_details_delivery_info is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_dialog_fragment_swtich_country_0".equals(tag)) {
          return new ItemDialogFragmentSwtichCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_fragment_swtich_country is invalid. Received: " + tag);
      }
      // item_discount_goods_tag builds PromotionItemBinding, while item_promotion_activity_tag at
      // 289 builds ItemPromotionActivityTagBinding.
      case  213: {
        if ("layout/item_discount_goods_tag_0".equals(tag)) {
          return new PromotionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_goods_tag is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_discount_html_0".equals(tag)) {
          return new ItemDiscountHtmlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_html is invalid. Received: " + tag);
      }
      // item_filter_promotions builds BigDiscountSalesItemBinding.
      case  215: {
        if ("layout/item_filter_promotions_0".equals(tag)) {
          return new BigDiscountSalesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_promotions is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_flash_list_td_title_0".equals(tag)) {
          return new ItemFlashListTdTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_list_td_title is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_flash_sales_0".equals(tag)) {
          return new FlashSalesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sales is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_flash_sales_new_0".equals(tag)) {
          return new FlashSalesGoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sales_new is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_fragment_to_receive_voucher_0".equals(tag)) {
          return new ItemFragmentToReceiveVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_to_receive_voucher is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_fragment_to_use_voucher_0".equals(tag)) {
          return new ItemFragmentToUseVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_to_use_voucher is invalid. Received: " + tag);
      }
      // Indices 221 and 222 both concern item_fragment_voucher_coupon_hall. The tag without _v2
      // builds ItemFragmentVoucherCouponHallBindingImpl; the _v2 tag builds
      // ItemFragmentVoucherCouponHallV2Binding.
      case  221: {
        if ("layout/item_fragment_voucher_coupon_hall_0".equals(tag)) {
          return new ItemFragmentVoucherCouponHallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_voucher_coupon_hall is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_fragment_voucher_coupon_hall_v2_0".equals(tag)) {
          return new ItemFragmentVoucherCouponHallV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_voucher_coupon_hall_v2 is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_fragment_voucher_my_0".equals(tag)) {
          return new ItemFragmentVoucherMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_voucher_my is invalid. Received: " + tag);
      }
      // item_fragment_voucher_my_v2 builds VoucherMineItemBinding, while the tag without _v2 at
      // 223 builds ItemFragmentVoucherMyBinding.
      case  224: {
        if ("layout/item_fragment_voucher_my_v2_0".equals(tag)) {
          return new VoucherMineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_voucher_my_v2 is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_goods_also_like_0".equals(tag)) {
          return new ItemGoodsAlsoLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_also_like is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_goods_category_0".equals(tag)) {
          return new GoodsSubCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_category is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_goods_category_line_0".equals(tag)) {
          return new ItemGoodsCategoryLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_category_line is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_goods_category_title_0".equals(tag)) {
          return new ItemGoodsCategoryTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_category_title is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_goods_comment_0".equals(tag)) {
          return new ItemGoodsCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_goods_comment_reviews_0".equals(tag)) {
          return new CommentReviewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_reviews is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_goods_description_0".equals(tag)) {
          return new ItemGoodsDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_description is invalid. Received: " + tag);
      }
      // Index 232 is key 2131558768, after the absent 2131558767; item_goods_details_content_image
      // builds GoodsDetailsRecyclerItemBinding.
      case  232: {
        if ("layout/item_goods_details_content_image_0".equals(tag)) {
          return new GoodsDetailsRecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_content_image is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_goods_details_content_text_0".equals(tag)) {
          return new ItemGoodsDetailsContentTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_content_text is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_goods_details_delivery_0".equals(tag)) {
          return new ItemGoodsDetailsDeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_delivery is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_goods_details_delivery_html_0".equals(tag)) {
          return new HtmlContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_delivery_html is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_goods_details_delivery_paymoney_0".equals(tag)) {
          return new ItemGoodsDetailsDeliveryPaymoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_delivery_paymoney is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_goods_details_process_0".equals(tag)) {
          return new GoodsDetailsProcessItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_process is invalid. Received: " + tag);
      }
      // item_goods_details_sku builds SpecsItemBinding.
      case  238: {
        if ("layout/item_goods_details_sku_0".equals(tag)) {
          return new SpecsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_sku is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_goods_wish_recommend_title_0".equals(tag)) {
          return new ItemGoodsWishRecommendTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_wish_recommend_title is invalid. Received: " + tag);
      }
      // Index 240 follows four absent keys, 2131558776 to 2131558779.
      case  240: {
        if ("layout/item_grid_goods_list_0".equals(tag)) {
          return new ItemGridGoodsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_goods_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_grid_type_0".equals(tag)) {
          return new ItemGridTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_type is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_group_buy_home_goods_0".equals(tag)) {
          return new ItemGroupBuyHomeGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_home_goods is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_group_buy_home_hot_goods_0".equals(tag)) {
          return new GroupBuyGoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_home_hot_goods is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_group_team_0".equals(tag)) {
          return new ItemGroupTeamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_team is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_home_arriva_goods_0".equals(tag)) {
          return new ItemHomeArrivaGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_arriva_goods is invalid. Received: " + tag);
      }
      // item_home_category builds GoodsHeadBinding.
      case  248: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new GoodsHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_home_flash_sales_0".equals(tag)) {
          return new FlashSaleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flash_sales is invalid. Received: " + tag);
      }
      // Index 250 closes the block on key 2131558791; the absent 2131558790 lies between it and
      // index 249. item_home_goods builds GoodsInfoItemBinding.
      case  250: {
        if ("layout/item_home_goods_0".equals(tag)) {
          return new GoodsInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
      }
    }
    // Only an index outside 201 to 250 reaches this line.
    return null;
  }

  /*
   * Generated binder mapper. This part maps layout tags in a fixed id range
   * to their matching view binding classes.
   */
  // Creates the binding for a local layout id, checking the view's tag first.
  public final ViewDataBinding getDataBinder6(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Block 5, indices 251 to 300. These cases test the negated match and throw first, then
    // construct; for any tag the outcome is the same as in the braced helpers. Each labelled case
    // ends in throw or return, and default returns null.
    switch (localizedLayoutId) {
      case 251:
        // With the negation, a null or foreign tag makes the condition true and throws; only the
        // exact string skips the throw and reaches the constructor below.
        if (!"layout/item_home_like_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_like is invalid. Received: " + tag);
        }
        return new ItemHomeLikeBinding(bindingComponent, view);
      case 252:
        if (!"layout/item_home_like_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_like_new is invalid. Received: " + tag);
        }
        return new ItemHomeLikeNewBinding(bindingComponent, view);
      case 253:
        if (!"layout/item_home_like_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_like_title is invalid. Received: " + tag);
        }
        return new ItemHomeLikeTitleBinding(bindingComponent, view);
      case 254:
        if (!"layout/item_home_nvi_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_nvi is invalid. Received: " + tag);
        }
        return new ItemHomeNviBinding(bindingComponent, view);
      case 255:
        if (!"layout/item_home_today_deal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_today_deal is invalid. Received: " + tag);
        }
        return new ItemHomeTodayDealBinding(bindingComponent, view);
      case 256:
        if (!"layout/item_init_country_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_init_country is invalid. Received: " + tag);
        }
        return new ItemInitCountryBinding(bindingComponent, view);
      case 257:
        if (!"layout/item_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        return new ItemLanguageBinding(bindingComponent, view);
      case 258:
        if (!"layout/item_main_quick_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_main_quick_action is invalid. Received: " + tag);
        }
        return new ItemMainQuickActionBinding(bindingComponent, view);
      case 259:
        if (!"layout/item_message_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        return new MessageCenterItemBinding(bindingComponent, view);
      // Index 259 is key 2131558803, after three absent keys, 2131558800 to 2131558802.
      case 260:
        if (!"layout/item_message_chat_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_chat_empty is invalid. Received: " + tag);
        }
        return new ItemMessageChatEmptyBinding(bindingComponent, view);
      case 261:
        if (!"layout/item_message_chat_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_chat_title is invalid. Received: " + tag);
        }
        return new ItemMessageChatTitleBinding(bindingComponent, view);
      case 262:
        if (!"layout/item_message_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_order is invalid. Received: " + tag);
        }
        return new ItemMessageOrderBinding(bindingComponent, view);
      case 263:
        if (!"layout/item_message_system_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        return new ItemMessageSystemBindingImpl(bindingComponent, view);
      case 264:
        if (!"layout/item_message_unlogin_hint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_message_unlogin_hint is invalid. Received: "
              + tag);
        }
        return new ItemMessageUnloginHintBinding(bindingComponent, view);
      case 265:
        if (!"layout/item_mine_balance_log_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mine_balance_log is invalid. Received: " + tag);
        }
        return new ItemMineBalanceLogBinding(bindingComponent, view);
      // item_mine_group builds GroupBuyItemBinding.
      case 266:
        if (!"layout/item_mine_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mine_group is invalid. Received: " + tag);
        }
        return new GroupBuyItemBinding(bindingComponent, view);
      case 267:
        if (!"layout/item_multi_pic_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_multi_pic_choose is invalid. Received: " + tag);
        }
        return new ItemMultiPicChooseBindingImpl(bindingComponent, view);
      // item_multi_pic_choose2 has the 2 before _0, so the literal ends in choose2_0. It builds
      // MultiPicChooseBinding, while item_multi_pic_choose at 267 builds
      // ItemMultiPicChooseBindingImpl.
      case 268:
        if (!"layout/item_multi_pic_choose2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_multi_pic_choose2 is invalid. Received: " + tag);
        }
        return new MultiPicChooseBinding(bindingComponent, view);
      case 269:
        if (!"layout/item_my_commented_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_commented_list is invalid. Received: " + tag);
        }
        return new ItemMyCommentedListBinding(bindingComponent, view);
      case 270:
        if (!"layout/item_my_pending_comment_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_pending_comment_list is invalid. Received: "
              + tag);
        }
        return new ItemMyPendingCommentListBinding(bindingComponent, view);
      case 271:
        if (!"layout/item_order_delivery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_delivery is invalid. Received: " + tag);
        }
        return new ItemOrderDeliveryBinding(bindingComponent, view);
      case 272:
        if (!"layout/item_order_details_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_image is invalid. Received: " + tag);
        }
        return new ItemOrderDetailsImageBindingImpl(bindingComponent, view);
      // item_order_details_image_v2 builds OrderGoodsItemBinding, unlike the tag without _v2 at
      // 272, which builds ItemOrderDetailsImageBindingImpl.
      case 273:
        if (!"layout/item_order_details_image_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_image_v2 is invalid. Received: "
              + tag);
        }
        return new OrderGoodsItemBinding(bindingComponent, view);
      case 274:
        if (!"layout/item_order_has_pay_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_has_pay_list is invalid. Received: " + tag);
        }
        return new ItemOrderHasPayListBindingImpl(bindingComponent, view);
      // item_order_list builds OrderPendingPaymentsItemBinding.
      case 275:
        if (!"layout/item_order_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        return new OrderPendingPaymentsItemBinding(bindingComponent, view);
      case 276:
        if (!"layout/item_order_list_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_list_image is invalid. Received: " + tag);
        }
        return new ItemOrderListImageBinding(bindingComponent, view);
      case 277:
        if (!"layout/item_order_log_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_log is invalid. Received: " + tag);
        }
        return new ItemOrderLogBinding(bindingComponent, view);
      case 278:
        if (!"layout/item_order_log_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_log_content is invalid. Received: " + tag);
        }
        return new ItemOrderLogContentBindingImpl(bindingComponent, view);
      case 279:
        if (!"layout/item_order_out_stocks_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_out_stocks is invalid. Received: " + tag);
        }
        return new ItemOrderOutStocksBinding(bindingComponent, view);
      case 280:
        if (!"layout/item_order_voucher_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_voucher is invalid. Received: " + tag);
        }
        return new ItemOrderVoucherBinding(bindingComponent, view);
      case 281:
        if (!"layout/item_pager_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pager_image is invalid. Received: " + tag);
        }
        return new ItemPagerImageBinding(bindingComponent, view);
      // Index 282 is key 2131558827; 2131558826 has no entry.
      case 282:
        if (!"layout/item_pay_details_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pay_details_image is invalid. Received: " + tag);
        }
        return new ItemPayDetailsImageBinding(bindingComponent, view);
      case 283:
        if (!"layout/item_payment_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_payment_details is invalid. Received: " + tag);
        }
        return new ItemPaymentDetailsBinding(bindingComponent, view);
      case 284:
        if (!"layout/item_payment_methods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_payment_methods is invalid. Received: " + tag);
        }
        return new PayMethodBinding(bindingComponent, view);
      case 285:
        if (!"layout/item_pre_order_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_goods is invalid. Received: " + tag);
        }
        return new ItemPreOrderGoodsBinding(bindingComponent, view);
      // item_pre_order_goods_v2 builds StoreInfoBinding, while item_pre_order_goods at 285 builds
      // ItemPreOrderGoodsBinding.
      case 286:
        if (!"layout/item_pre_order_goods_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_goods_v2 is invalid. Received: " + tag);
        }
        return new StoreInfoBinding(bindingComponent, view);
      case 287:
        if (!"layout/item_pre_order_time_frame_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_time_frame is invalid. Received: "
              + tag);
        }
        return new TimeOptionItemBinding(bindingComponent, view);
      // item_profile_edit builds UserAgeItemBinding.
      case 288:
        if (!"layout/item_profile_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_profile_edit is invalid. Received: " + tag);
        }
        return new UserAgeItemBinding(bindingComponent, view);
      case 289:
        if (!"layout/item_promotion_activity_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_promotion_activity_tag is invalid. Received: "
              + tag);
        }
        return new ItemPromotionActivityTagBinding(bindingComponent, view);
      case 290:
        if (!"layout/item_recommend_goods_head_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_recommend_goods_head is invalid. Received: "
              + tag);
        }
        return new ItemRecommendGoodsHeadBinding(bindingComponent, view);
      // Index 291 comes after the absent key 2131558836.
      case 291:
        if (!"layout/item_redeem_goods_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_redeem_goods_list is invalid. Received: " + tag);
        }
        return new RedeemGoodsItemBinding(bindingComponent, view);
      case 292:
        if (!"layout/item_rewards_node_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rewards_node is invalid. Received: " + tag);
        }
        return new ItemRewardsNodeBinding(bindingComponent, view);
      case 293:
        if (!"layout/item_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        return new ItemSearchBinding(bindingComponent, view);
      // item_search_categroty keeps that spelling in the tag; the class is
      // SearchCategoryItemBinding.
      case 294:
        if (!"layout/item_search_categroty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_categroty is invalid. Received: " + tag);
        }
        return new SearchCategoryItemBinding(bindingComponent, view);
      case 295:
        if (!"layout/item_search_filter_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_filter_recommend is invalid. Received: "
              + tag);
        }
        return new SearchFilterRecommendItemBinding(bindingComponent, view);
      case 296:
        if (!"layout/item_search_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
      case 297:
        if (!"layout/item_search_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        return new ItemSearchListBinding(bindingComponent, view);
      // Index 298 sits alone on 2131558845, between the absent 2131558844 and the absent
      // 2131558846 and 2131558847.
      case 298:
        if (!"layout/item_search_sub_categroty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_sub_categroty is invalid. Received: "
              + tag);
        }
        return new ItemSearchSubCategoryBinding(bindingComponent, view);
      // item_sence builds SenceSelectiveItemBinding; the sence spelling in these tags must be
      // matched exactly.
      case 299:
        if (!"layout/item_sence_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sence is invalid. Received: " + tag);
        }
        return new SenceSelectiveItemBinding(bindingComponent, view);
      // Index 300 closes block 5; item_sence_item_listing at 301 goes to createLayoutBinding.
      case 300:
        if (!"layout/item_sence_goods_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sence_goods_list is invalid. Received: " + tag);
        }
        return new ItemSenceGoodsListBinding(bindingComponent, view);
      // default covers any index without a label here; getDataBinder sends only 251 to 300, so
      // through it this line is not reached.
      default:
        return null;
    }
  }


    /**
     * Block 6, indices 301 to 350. Most cases pass the single root view on. The cases for 327 to
     * 341, 347 and 348 wrap it in a one-element View array instead; those bindings are built from
     * a View array both here and in the View[] overload of getDataBinder.
     */
    public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View v, int layoutId,
                                                     Object tag) {
        switch(layoutId) {
            // Index 301 is key 2131558850, the value layoutIds holds for
            // layout/item_sence_item_listing_0.
            case  301 : {
                if ("layout/item_sence_item_listing_0".equals(tag)) {
                    return new SenceItemListingBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_item_listing is invalid. Received: " + tag);
            }
            case  302 : {
                if ("layout/item_sence_live_0".equals(tag)) {
                    return new ItemSenceLiveBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_live is invalid. Received: " + tag);
            }
            // item_sence_live_title builds SelectiveItemBinding, and item_sence_scene at 304
            // builds SceneSelectiveItemBinding.
            case  303 : {
                if ("layout/item_sence_live_title_0".equals(tag)) {
                    return new SelectiveItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_live_title is invalid. Received: " + tag);
            }
            case  304 : {
                if ("layout/item_sence_scene_0".equals(tag)) {
                    return new SceneSelectiveItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_scene is invalid. Received: " + tag);
            }
            case  305 : {
                if ("layout/item_sence_sence_goods_list_0".equals(tag)) {
                    return new ItemSenceSenceGoodsListBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_sence_goods_list is invalid. Received: " + tag);
            }
            case  306 : {
                if ("layout/item_sence_sence_list_0".equals(tag)) {
                    return new SenceThingsItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_sence_sence_list is invalid. Received: " + tag);
            }
            // Index 307 builds ShoppingCartItemBinding from item_shopping_cart, and index 308
            // builds StoreItemBinding from item_shopping_cart_goods.
            case  307 : {
                if ("layout/item_shopping_cart_0".equals(tag)) {
                    return new ShoppingCartItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
            }
            case  308 : {
                if ("layout/item_shopping_cart_goods_0".equals(tag)) {
                    return new StoreItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_cart_goods is invalid. Received: " + tag);
            }
            case  309 : {
                if ("layout/item_shopping_fee_details_0".equals(tag)) {
                    return new ItemShoppingFeeDetailsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_shopping_fee_details is invalid. Received: " + tag);
            }
            // item_spec_image_preview builds PhotoViewBinding.
            case  310 : {
                if ("layout/item_spec_image_preview_0".equals(tag)) {
                    return new PhotoViewBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_spec_image_preview is invalid. Received: " + tag);
            }
            case  311 : {
                if ("layout/item_store_details_category_0".equals(tag)) {
                    return new StoreCategoryItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_details_category is invalid. Received: " + tag);
            }
            case  312 : {
                if ("layout/item_store_details_voucher_0".equals(tag)) {
                    return new ItemStoreDetailsVoucherBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_details_voucher is invalid. Received: " + tag);
            }
            case  313 : {
                if ("layout/item_store_follow_list_0".equals(tag)) {
                    return new StoreFollowItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_store_follow_list is invalid. Received: " + tag);
            }
            case  314 : {
                if ("layout/item_switch_promotion_0".equals(tag)) {
                    return new ItemSwitchPromotionBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_switch_promotion is invalid. Received: " + tag);
            }
            // item_test builds ItemTestBinding; fragment_test at 141 is a separate tag in
            // getDataBinder3.
            case  315 : {
                if ("layout/item_test_0".equals(tag)) {
                    return new ItemTestBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
            }
            case  316 : {
                if ("layout/item_toady_list_0".equals(tag)) {
                    return new ItemToadyListBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_toady_list is invalid. Received: " + tag);
            }
            case  317 : {
                if ("layout/item_today_deal_all_0".equals(tag)) {
                    return new ItemTodayDealAllBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_today_deal_all is invalid. Received: " + tag);
            }
            case  318 : {
                if ("layout/item_top_comment_0".equals(tag)) {
                    return new ItemTopCommentBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_top_comment is invalid. Received: " + tag);
            }
            case  319 : {
                if ("layout/item_top_sales_0".equals(tag)) {
                    return new ItemTopSalesBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_top_sales is invalid. Received: " + tag);
            }
            // item_video_pic_chooose has three o's in the tag and must be matched as written;
            // view_video_pic_choose at 401 is a different tag.
            case  320 : {
                if ("layout/item_video_pic_chooose_0".equals(tag)) {
                    return new ItemVideoPicChooseBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_video_pic_chooose is invalid. Received: " + tag);
            }
            case  321 : {
                if ("layout/item_voucher_activity_tag_0".equals(tag)) {
                    return new ItemVoucherActivityTagBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_activity_tag is invalid. Received: " + tag);
            }
            case  322 : {
                if ("layout/item_voucher_goods_0".equals(tag)) {
                    return new ItemVoucherGoodsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_goods is invalid. Received: " + tag);
            }
            // item_voucher_goods_tag builds VoucherCouponBinding.
            case  323 : {
                if ("layout/item_voucher_goods_tag_0".equals(tag)) {
                    return new VoucherCouponBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_voucher_goods_tag is invalid. Received: " + tag);
            }
            // item_welcome_country builds CountryItemBinding; item_country at 210 and
            // item_init_country at 256 are other tags.
            case  324 : {
                if ("layout/item_welcome_country_0".equals(tag)) {
                    return new CountryItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_welcome_country is invalid. Received: " + tag);
            }
            case  325 : {
                if ("layout/item_wish_list_0".equals(tag)) {
                    return new WishListItemBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
            }
            case  326 : {
                if ("layout/layout_also_like_banner_0".equals(tag)) {
                    return new LayoutAlsoLikeBannerBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_also_like_banner is invalid. Received: " + tag);
            }
            // The single root is wrapped as new View[]{v}, so through this path the binding only
            // ever receives the one view passed in, in an array of length one.
            case  327 : {
                if ("layout/layout_comment_three_more_video_0".equals(tag)) {
                    return new LayoutCommentThreeMoreVideoBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_comment_three_more_video is invalid. Received: " + tag);
            }
            // Index 328 follows 327 on the consecutive keys 2131558877 and 2131558878; then five
            // absent keys, 2131558879 to 2131558883, come before index 329.
            case  328 : {
                if ("layout/layout_comment_video_controller_0".equals(tag)) {
                    return new LayoutCommentVideoControllerBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_comment_video_controller is invalid. Received: " + tag);
            }
            case  329 : {
                if ("layout/layout_details_basic_info_0".equals(tag)) {
                    return new LayoutDetailsBasicInfoBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_basic_info is invalid. Received: " + tag);
            }
            case  330 : {
                if ("layout/layout_details_bottom_0".equals(tag)) {
                    return new LayoutDetailsBottomBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_bottom is invalid. Received: " + tag);
            }
            case  331 : {
                if ("layout/layout_details_delivery_info_0".equals(tag)) {
                    return new LayoutDetailsDeliveryInfoBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_delivery_info is invalid. Received: " + tag);
            }
            case  332 : {
                if ("layout/layout_details_description_0".equals(tag)) {
                    return new LayoutDetailsDescriptionBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_description is invalid. Received: " + tag);
            }
            case  333 : {
                if ("layout/layout_details_goods_image_banner_0".equals(tag)) {
                    return new LayoutDetailsGoodsImageBannerBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_goods_image_banner is invalid. Received: " + tag);
            }
            case  334 : {
                if ("layout/layout_details_navigate_0".equals(tag)) {
                    return new LayoutDetailsNavigateBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_navigate is invalid. Received: " + tag);
            }
            case  335 : {
                if ("layout/layout_details_promotions_0".equals(tag)) {
                    return new LayoutDetailsPromotionsBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_promotions is invalid. Received: " + tag);
            }
            case  336 : {
                if ("layout/layout_details_recommend_0".equals(tag)) {
                    return new LayoutDetailsRecommendBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_recommend is invalid. Received: " + tag);
            }
            // layout_details_service builds FlowTagBinding from the wrapped root.
            case  337 : {
                if ("layout/layout_details_service_0".equals(tag)) {
                    return new FlowTagBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_service is invalid. Received: " + tag);
            }
            // layout_details_spec_image_three_less builds ImagePreviewBinding from the wrapped
            // root.
            case  338 : {
                if ("layout/layout_details_spec_image_three_less_0".equals(tag)) {
                    return new ImagePreviewBinding(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_spec_image_three_less is invalid. Received: " + tag);
            }
            case  339 : {
                if ("layout/layout_details_spec_select_0".equals(tag)) {
                    return new LayoutDetailsSpecSelectBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_spec_select is invalid. Received: " + tag);
            }
            case  340 : {
                if ("layout/layout_details_store_info_0".equals(tag)) {
                    return new LayoutDetailsStoreInfoBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_store_info is invalid. Received: " + tag);
            }
            case  341 : {
                if ("layout/layout_details_system_message_0".equals(tag)) {
                    return new LayoutDetailsSystemMessageBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_details_system_message is invalid. Received: " + tag);
            }
            // Index 342 goes back to a single-view constructor. For 342 to 346 and for 349 and 350
            // the View[] overload has no case, so those layouts are built only through this
            // method.
            case  342 : {
                if ("layout/layout_details_title_bar_0".equals(tag)) {
                    return new LayoutDetailsTitleBarBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_details_title_bar is invalid. Received: " + tag);
            }
            // The tag keeps the spelling palyer, and the class
            // LayoutDetailsVideoPalyerControllerBinding carries it too.
            case  343 : {
                if ("layout/layout_details_video_palyer_controller_0".equals(tag)) {
                    return new LayoutDetailsVideoPalyerControllerBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_details_video_palyer_controller is invalid. Received: " + tag);
            }
            case  344 : {
                if ("layout/layout_goods_details_0".equals(tag)) {
                    return new LayoutGoodsDetailsBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_goods_details is invalid. Received: " + tag);
            }
            case  345 : {
                if ("layout/layout_goods_details_spec_dialog_address_0".equals(tag)) {
                    return new LayoutGoodsDetailsSpecDialogAddressBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_goods_details_spec_dialog_address is invalid. Received: " + tag);
            }
            case  346 : {
                if ("layout/layout_menu_popup_window_0".equals(tag)) {
                    return new LayoutMenuPopupWindowBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_menu_popup_window is invalid. Received: " + tag);
            }
            // Indices 347 and 348 are the last two in this helper that are built from a wrapped
            // array.
            case  347 : {
                if ("layout/layout_top_comments_0".equals(tag)) {
                    return new LayoutTopCommentsBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_top_comments is invalid. Received: " + tag);
            }
            case  348 : {
                if ("layout/layout_video_tiny_0".equals(tag)) {
                    return new LayoutVideoTinyBindingImpl(bindingComponent, new View[]{v});
                }
                throw new  IllegalArgumentException("The tag for layout_video_tiny is invalid. Received: " + tag);
            }
            case  349 : {
                if ("layout/layout_x5_webview_0".equals(tag)) {
                    return new LayoutX5WebviewBinding(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for layout_x5_webview is invalid. Received: " + tag);
            }
            // Index 350 closes block 6; main_draw_layout builds MainDrawLayoutBindingImpl directly
            // from the view.
            case  350 : {
                if ("layout/main_draw_layout_0".equals(tag)) {
                    return new MainDrawLayoutBindingImpl(bindingComponent, v);
                }
                throw new  IllegalArgumentException("The tag for main_draw_layout is invalid. Received: " + tag);
            }
        }
        // Reached only when no label matched, which through getDataBinder does not happen for 301
        // to 350.
        return null;
    }
    /**
     * Entry point for a single root view. It maps the resource id through LAYOUT_ID_LOOKUP,
     * requires the root to carry a tag, then picks a helper by block of fifty. The result is a new
     * binding, null for a resource id not in the table, or an exception for a missing or
     * mismatched tag. Example: 2131559129 gives 402, and (402 - 1) / 50 is 8, so
     * createOtherViewBinding runs and, for the tag layout/view_voucher_item_0, returns
     * ViewVoucherItemBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so an id that is absent from
        // the table gives 0 here.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        // The index is checked first, so an unknown id returns null without touching the view;
        // even a root with no tag gets null rather than an exception in that case.
        if(localizedLayoutId > 0) {
            // Only the root's tag is read here; the helpers compare it with the expected
            // layout/<name>_0 string.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag stops here, before any helper runs, so
                // helpers reached from this method never see a null tag.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 localized layout ids
            switch((localizedLayoutId - 1) / 50) {
                // The division groups the indices like this: index 50 gives 49 / 50 = 0, and index
                // 51 gives 50 / 50 = 1. The index is above 0 at this point, so for the 402 stored
                // indices the block number is always from 0 to 8.
                case 0: {
                    // Block 0 goes to getDataBinder7, while blocks 1 to 5 go to getDataBinder2,
                    // getDataBinder3, getDataBinderForIds151To200, getDataBinder5 and
                    // getDataBinder6. Keep this block-to-helper pairing whenever ids move
                    // between helpers, or an id lands in a helper without its case and comes back
                    // as null.
                    return getDataBinder7(component, view, localizedLayoutId, tag);
                }
                // Indices 51 to 100.
                case 1: {
                    return getDataBinder2(component, view, localizedLayoutId, tag);
                }
                // Indices 101 to 150.
                case 2: {
                    return getDataBinder3(component, view, localizedLayoutId, tag);
                }
                // Indices 151 to 200.
                case 3: {
                    return getDataBinderForIds151To200(component, view, localizedLayoutId, tag);
                }
                // Indices 201 to 250.
                case 4: {
                    return getDataBinder5(component, view, localizedLayoutId, tag);
                }
                // Indices 251 to 300.
                case 5: {
                    return getDataBinder6(component, view, localizedLayoutId, tag);
                }
                // Indices 301 to 350; for the array-built layouts in this range,
                // createLayoutBinding wraps the single root itself.
                case 6: {
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                }
                // Indices 351 to 400.
                case 7: {
                    return createSingleViewBinding(component, view, localizedLayoutId, tag);
                }
                // Indices 401 and 402, the only stored indices in block 8. Any index added later
                // up to 450 would also land here and would need its own case in
                // createOtherViewBinding.
                case 8: {
                    return createOtherViewBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Each block from 0 to 8 has a case above and each case returns, so for the stored indices
        // 1 to 402 only an id missing from the table reaches this line.
        return null;
    }
    /**
     * Maps a tag string back to a layout id through LayoutIdMap.layoutIds, with 0 meaning no
     * match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 directly; no null key is put in layoutIds, so the result equals
        // what the lookup would give, without touching LayoutIdMap.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdMap.layoutIds initialises that nested class and runs its 402
        // puts. For example, "layout/view_voucher_item_0" gives 2131559129, which LAYOUT_ID_LOOKUP
        // maps to 402, so the two tables agree for that layout.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A tag not in the map gives 0, the same value a null tag gives, and 0 is not among the
        // stored ids, so it can mean "unknown". Unboxing happens only after the null test, so a
        // missing key does not cause a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Block 7, indices 351 to 400. The unbraced cases each end in return or throw, and default
     * returns null for any other index. Every case here builds its binding from the single view
     * passed in.
     */
    public final ViewDataBinding createSingleViewBinding(DataBindingComponent bindingComponent, View view, int localLayoutId, Object tag) {
        switch (localLayoutId) {
            // Index 351 is key 2131558937, reached after twenty-two absent keys; layoutIds maps
            // layout/mine_toolbar_0 to that key.
            case 351:
                if ("layout/mine_toolbar_0".equals(tag)) {
                    // Every call constructs a new binding from the same bindingComponent and view it was
                    // given, and nothing is cached between calls.
                    return new MineToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_toolbar is invalid. Received: " + tag);
            // Indices 352 to 354 are pager_empty, pager_error and pager_loading, on the
            // consecutive keys 2131558983 to 2131558985.
            case 352:
                if ("layout/pager_empty_0".equals(tag)) {
                    return new PagerEmptyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pager_empty is invalid. Received: " + tag);
            case 353:
                if ("layout/pager_error_0".equals(tag)) {
                    return new PagerErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pager_error is invalid. Received: " + tag);
            case 354:
                if ("layout/pager_loading_0".equals(tag)) {
                    return new PagerLoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pager_loading is invalid. Received: " + tag);
            // Index 355 is key 2131559012, after twenty-six absent keys, 2131558986 to 2131559011.
            case 355:
                if ("layout/pop_account_setting_choose_verify_method_0".equals(tag)) {
                    return new PopAccountSettingChooseVerifyMethodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_account_setting_choose_verify_method is invalid. Received: " + tag);
            case 356:
                if ("layout/pop_address_area_choose_0".equals(tag)) {
                    return new PopAddressAreaChooseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_address_area_choose is invalid. Received: " + tag);
            case 357:
                if ("layout/pop_goods_process_0".equals(tag)) {
                    return new PopGoodsProcessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_goods_process is invalid. Received: " + tag);
            case 358:
                if ("layout/pop_promotion_switch_0".equals(tag)) {
                    return new PopPromotionSwitchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_promotion_switch is invalid. Received: " + tag);
            case 359:
                if ("layout/pop_search_filter_category_0".equals(tag)) {
                    return new PopSearchFilterCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_category is invalid. Received: " + tag);
            case 360:
                if ("layout/pop_search_filter_recommend_0".equals(tag)) {
                    return new PopSearchFilterRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_search_filter_recommend is invalid. Received: " + tag);
            case 361:
                if ("layout/pop_shopping_flash_0".equals(tag)) {
                    return new PopShoppingFlashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_shopping_flash is invalid. Received: " + tag);
            case 362:
                if ("layout/pop_user_profile_edit_0".equals(tag)) {
                    return new PopUserProfileEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_user_profile_edit is invalid. Received: " + tag);
            // Index 363 is search_draw_layout and index 364 is search_draw_layout_v2; they build
            // separate classes, and the _v2 part must be on the tag for 364.
            case 363:
                if ("layout/search_draw_layout_0".equals(tag)) {
                    return new SearchDrawLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_draw_layout is invalid. Received: " + tag);
            case 364:
                if ("layout/search_draw_layout_v2_0".equals(tag)) {
                    return new SearchDrawLayoutV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_draw_layout_v2 is invalid. Received: " + tag);
            // Index 365 jumps to key 2131559032, after ten absent keys, 2131559022 to 2131559031.
            case 365:
                if ("layout/tab_flash_sales_0".equals(tag)) {
                    return new TabFlashSalesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tab_flash_sales is invalid. Received: " + tag);
            // tab_goods_categroty keeps that spelling in both the tag and the class name.
            case 366:
                if ("layout/tab_goods_categroty_0".equals(tag)) {
                    return new TabGoodsCategrotyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tab_goods_categroty is invalid. Received: " + tag);
            // Index 367 is key 2131559069, after thirty-five absent keys, 2131559034 to
            // 2131559068.
            case 367:
                if ("layout/view_after_sales_details_0".equals(tag)) {
                    return new ViewAfterSalesDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_after_sales_details is invalid. Received: " + tag);
            case 368:
                if ("layout/view_arrow_expandable_0".equals(tag)) {
                    return new ViewArrowExpandableBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_arrow_expandable is invalid. Received: " + tag);
            case 369:
                if ("layout/view_avatar_0".equals(tag)) {
                    return new ViewAvatarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
            case 370:
                if ("layout/view_banner_video_0".equals(tag)) {
                    return new ViewBannerVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_video is invalid. Received: " + tag);
            // Indices 371 and 372 sit on 2131559077 and 2131559079; 2131559078 between them is
            // absent, as are 2131559073 to 2131559076 before them.
            case 371:
                if ("layout/view_common_ripple_layout_0".equals(tag)) {
                    return new ViewCommonRippleLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_common_ripple_layout is invalid. Received: " + tag);
            case 372:
                if ("layout/view_flash_progress_0".equals(tag)) {
                    return new ViewFlashProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_flash_progress is invalid. Received: " + tag);
            case 373:
                if ("layout/view_goods_details_big_promotion_0".equals(tag)) {
                    return new ViewGoodsDetailsBigPromotionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_big_promotion is invalid. Received: " + tag);
            case 374:
                if ("layout/view_goods_details_recycler_0".equals(tag)) {
                    return new ViewGoodsDetailsRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_recycler is invalid. Received: " + tag);
            case 375:
                if ("layout/view_goods_details_store_0".equals(tag)) {
                    return new ViewGoodsDetailsStoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_store is invalid. Received: " + tag);
            case 376:
                if ("layout/view_goods_details_system_message_0".equals(tag)) {
                    return new ViewGoodsDetailsSystemMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_details_system_message is invalid. Received: " + tag);
            case 377:
                if ("layout/view_goods_recommend_0".equals(tag)) {
                    return new ViewGoodsRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_recommend is invalid. Received: " + tag);
            case 378:
                if ("layout/view_goods_reviews_like_0".equals(tag)) {
                    return new ViewGoodsReviewsLikeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_reviews_like is invalid. Received: " + tag);
            case 379:
                if ("layout/view_goods_voucher_0".equals(tag)) {
                    return new ViewGoodsVoucherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_voucher is invalid. Received: " + tag);
            case 380:
                if ("layout/view_group_member_0".equals(tag)) {
                    return new ViewGroupMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_group_member is invalid. Received: " + tag);
            case 381:
                if ("layout/view_home_sort_0".equals(tag)) {
                    return new ViewHomeSortBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_home_sort is invalid. Received: " + tag);
            // Index 382 is key 2131559104, after eleven absent keys, 2131559093 to 2131559103.
            case 382:
                if ("layout/view_multi_function_button_0".equals(tag)) {
                    return new ViewMultiFunctionButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_multi_function_button is invalid. Received: " + tag);
            case 383:
                if ("layout/view_multi_pic_choose_0".equals(tag)) {
                    return new ViewMultiPicChooseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_multi_pic_choose is invalid. Received: " + tag);
            // view_order_address and view_order_address_v2 build ViewOrderAddressBindingImpl and
            // ViewOrderAddressV2BindingImpl. The same plain and _v2 pairing repeats at 386 and 387
            // and at 388 and 389.
            case 384:
                if ("layout/view_order_address_0".equals(tag)) {
                    return new ViewOrderAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_address is invalid. Received: " + tag);
            case 385:
                if ("layout/view_order_address_v2_0".equals(tag)) {
                    return new ViewOrderAddressV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_address_v2 is invalid. Received: " + tag);
            case 386:
                if ("layout/view_order_details_goods_list_0".equals(tag)) {
                    return new ViewOrderDetailsGoodsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_details_goods_list is invalid. Received: " + tag);
            case 387:
                if ("layout/view_order_details_goods_list_v2_0".equals(tag)) {
                    return new ViewOrderDetailsGoodsListV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_details_goods_list_v2 is invalid. Received: " + tag);
            case 388:
                if ("layout/view_order_notice_0".equals(tag)) {
                    return new ViewOrderNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_notice is invalid. Received: " + tag);
            case 389:
                if ("layout/view_order_notice_v2_0".equals(tag)) {
                    return new ViewOrderNoticeV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_notice_v2 is invalid. Received: " + tag);
            case 390:
                if ("layout/view_order_pay_status_0".equals(tag)) {
                    return new ViewOrderPayStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_pay_status is invalid. Received: " + tag);
            case 391:
                if ("layout/view_pay_channel_0".equals(tag)) {
                    return new ViewPayChannelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pay_channel is invalid. Received: " + tag);
            case 392:
                if ("layout/view_payment_support_0".equals(tag)) {
                    return new ViewPaymentSupportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_payment_support is invalid. Received: " + tag);
            // view_refresh_recyclerview and view_refresh_recyclerview_layout at 394 are separate
            // tags; equals does not accept a prefix, so neither case takes the other's root.
            case 393:
                if ("layout/view_refresh_recyclerview_0".equals(tag)) {
                    return new ViewRefreshRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_recyclerview is invalid. Received: " + tag);
            case 394:
                if ("layout/view_refresh_recyclerview_layout_0".equals(tag)) {
                    return new ViewRefreshRecyclerviewLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_recyclerview_layout is invalid. Received: " + tag);
            case 395:
                if ("layout/view_search_0".equals(tag)) {
                    return new ViewSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
            case 396:
                if ("layout/view_switch_country_0".equals(tag)) {
                    return new ViewSwitchCountryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_switch_country is invalid. Received: " + tag);
            case 397:
                if ("layout/view_tab_view_page_0".equals(tag)) {
                    return new ViewTabViewPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tab_view_page is invalid. Received: " + tag);
            case 398:
                if ("layout/view_time_countdown_view_0".equals(tag)) {
                    return new ViewTimeCountdownViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_time_countdown_view is invalid. Received: " + tag);
            case 399:
                if ("layout/view_tools_bar_layout_0".equals(tag)) {
                    return new ViewToolsBarLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tools_bar_layout is invalid. Received: " + tag);
            // Index 400 closes block 7; view_video_pic_choose at 401 moves to
            // createOtherViewBinding.
            case 400:
                if ("layout/view_verify_code_0".equals(tag)) {
                    return new ViewVerifyCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_verify_code is invalid. Received: " + tag);
            // default gives null for any index without a label here; getDataBinder sends only 351
            // to 400, and each of those has one.
            default:
                return null;
        }

    }


    /**
     * Block 8, holding only indices 401 and 402. Any other index returns null here; adding a
     * layout at 403 means a new put in LAYOUT_ID_LOOKUP, a layoutIds entry and a case in this
     * switch.
     */
    public final ViewDataBinding createOtherViewBinding(DataBindingComponent bindingComponent, View view, int localLayoutId, Object tag) {
        switch (localLayoutId) {
            // Index 401 is key 2131559128, the value layoutIds stores for
            // layout/view_video_pic_choose_0.
            case 401:
                if ("layout/view_video_pic_choose_0".equals(tag)) {
                    return new ViewVideoPicChooseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_video_pic_choose is invalid. Received: " + tag);
            // Index 402 is the last stored index, key 2131559129.
            case 402:
                if ("layout/view_voucher_item_0".equals(tag)) {
                    return new ViewVoucherItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_voucher_item is invalid. Received: " + tag);
            // Reached for any index other than 401 and 402.
            default:
                return null;
        }

    }

    /**
     * Entry for layouts resolved from several root views. The int is looked up in LAYOUT_ID_LOOKUP
     * as a resource id, whatever its parameter name says, and only the first view's tag is
     * checked. It handles a subset of block 6: indices 327 to 341, 347 and 348. Every other known
     * index and any unknown id give null, as does a null or empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int localLayoutId) {
        // This test runs before views[0] is read, so an empty array never reaches the index and
        // returns null instead of throwing ArrayIndexOutOfBoundsException.
        if (views != null && views.length != 0) {
            // For example 2131558884 gives 329, which matches the layout_details_basic_info case
            // below.
            int localResLayoutId = LAYOUT_ID_LOOKUP.get(localLayoutId);
            if (localResLayoutId > 0) {
                // views[0] alone supplies the tag; views[1] and later are handed to the binding
                // without any check of their own.
                Object tag = views[0].getTag();
                if (tag == null) {
                    // A null tag on the first root throws here, the same rule as in the
                    // single-view overload.
                    throw new RuntimeException("view must have a tag");
                }
                // The switch reads the index directly, with no block division, because only these
                // seventeen labels exist.
                switch (localResLayoutId) {
                    // The tag strings here must stay identical to those in the cases of
                    // createLayoutBinding for the same index; both paths build the same class, one
                    // from the caller's array and one from a wrapped single root.
                    case 327:
                        if ("layout/layout_comment_three_more_video_0".equals(tag)) {
                            // The whole views is handed over, not just views[0] whose tag was
                            // checked.
                            return new LayoutCommentThreeMoreVideoBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_comment_three_more_video is invalid. Received: " + tag);
                    case 328:
                        if ("layout/layout_comment_video_controller_0".equals(tag)) {
                            return new LayoutCommentVideoControllerBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_comment_video_controller is invalid. Received: " + tag);
                    case 329:
                        if ("layout/layout_details_basic_info_0".equals(tag)) {
                            return new LayoutDetailsBasicInfoBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_basic_info is invalid. Received: " + tag);
                    case 330:
                        if ("layout/layout_details_bottom_0".equals(tag)) {
                            return new LayoutDetailsBottomBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_bottom is invalid. Received: " + tag);
                    case 331:
                        if ("layout/layout_details_delivery_info_0".equals(tag)) {
                            return new LayoutDetailsDeliveryInfoBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_delivery_info is invalid. Received: " + tag);
                    case 332:
                        if ("layout/layout_details_description_0".equals(tag)) {
                            return new LayoutDetailsDescriptionBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_description is invalid. Received: " + tag);
                    case 333:
                        if ("layout/layout_details_goods_image_banner_0".equals(tag)) {
                            return new LayoutDetailsGoodsImageBannerBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_goods_image_banner is invalid. Received: " + tag);
                    case 334:
                        if ("layout/layout_details_navigate_0".equals(tag)) {
                            return new LayoutDetailsNavigateBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_navigate is invalid. Received: " + tag);
                    case 335:
                        if ("layout/layout_details_promotions_0".equals(tag)) {
                            return new LayoutDetailsPromotionsBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_promotions is invalid. Received: " + tag);
                    case 336:
                        if ("layout/layout_details_recommend_0".equals(tag)) {
                            return new LayoutDetailsRecommendBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_recommend is invalid. Received: " + tag);
                    // layout_details_service builds FlowTagBinding from the whole array, matching
                    // case 337 of createLayoutBinding.
                    case 337:
                        if ("layout/layout_details_service_0".equals(tag)) {
                            return new FlowTagBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_service is invalid. Received: " + tag);
                    case 338:
                        if ("layout/layout_details_spec_image_three_less_0".equals(tag)) {
                            return new ImagePreviewBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_spec_image_three_less is invalid. Received: " + tag);
                    case 339:
                        if ("layout/layout_details_spec_select_0".equals(tag)) {
                            return new LayoutDetailsSpecSelectBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_spec_select is invalid. Received: " + tag);
                    case 340:
                        if ("layout/layout_details_store_info_0".equals(tag)) {
                            return new LayoutDetailsStoreInfoBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_store_info is invalid. Received: " + tag);
                    case 341:
                        if ("layout/layout_details_system_message_0".equals(tag)) {
                            return new LayoutDetailsSystemMessageBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_details_system_message is invalid. Received: " + tag);
                    // After 341 the labels jump to 347, so 342 to 346 fall to default and return
                    // null here, although createLayoutBinding builds them from a single view.
                    case 347:
                        if ("layout/layout_top_comments_0".equals(tag)) {
                            return new LayoutTopCommentsBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_top_comments is invalid. Received: " + tag);
                    case 348:
                        if ("layout/layout_video_tiny_0".equals(tag)) {
                            return new LayoutVideoTinyBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_video_tiny is invalid. Received: " + tag);
                    // Known indices outside this set, including 349 and 350 and every index
                    // outside block 6, end here with null.
                    default:
                        return null;

                }
            }
            // Reached when the id has no entry in LAYOUT_ID_LOOKUP, because every path through the
            // switch above returns or throws.
            return null;
        }
        // Reached for a null or zero-length array; no lookup and no tag read happen.
        return null;
    }

  // Maps layout resource names to their integer IDs.
  public static class LayoutIdMap {
    /**
     * Keys are layout strings and values are boxed Integers. An initial capacity of 402 rounds
     * up to a 512-bucket table, which holds 384 entries at the default 0.75 load factor before
     * it resizes.
     *
     * The capacity of 402 equals the number of put calls in the static block, one per key. With
     * HashMap's default 0.75 load factor, 402 rounds up to a 512-bucket table with a resize
     * threshold of 384. The 385th put therefore grows the table once, to 1024 buckets. The
     * reference is final but the map is public and mutable. Any later put or remove changes
     * lookups for every caller, and HashMap itself does no locking for such writes. All values are
     * far outside the Integer cache range, so each is boxed as its own object. Compare them with
     * equals or by unboxing, never with ==.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(402);

    static {
      // The value put here, 2131558428, is the first key of LAYOUT_ID_LOOKUP, so getLayoutId
      // followed by getDataBinder leads from this tag to index 1 and back to the case that checks
      // this same tag. Each string here must equal the literal in its helper case for that round
      // trip to work.
      layoutIds.put("layout/activity_about_us_0", 2131558428);
      layoutIds.put("layout/activity_account_email_verify_0", 2131558429);
      layoutIds.put("layout/activity_account_nickname_0", 2131558430);
      layoutIds.put("layout/activity_account_phone_verify_0", 2131558431);
      layoutIds.put("layout/activity_account_safe_setting_0", 2131558432);
      layoutIds.put("layout/activity_account_setting_0", 2131558433);
      layoutIds.put("layout/activity_account_setting_password_0", 2131558434);
      layoutIds.put("layout/activity_after_sales_apply_0", 2131558435);
      layoutIds.put("layout/activity_after_sales_details_0", 2131558436);
      layoutIds.put("layout/activity_after_sales_list_0", 2131558437);
      layoutIds.put("layout/activity_article_details_0", 2131558438);
      layoutIds.put("layout/activity_base_list_0", 2131558439);
      layoutIds.put("layout/activity_base_webview_0", 2131558440);
      layoutIds.put("layout/activity_big_image_pager_0", 2131558441);
      layoutIds.put("layout/activity_brands_0", 2131558442);
      // No tag maps to 2131558443, matching its absence from LAYOUT_ID_LOOKUP; activity_brands is
      // 2131558442 and activity_category is 2131558444.
      layoutIds.put("layout/activity_category_0", 2131558444);
      layoutIds.put("layout/activity_chat_0", 2131558445);
      layoutIds.put("layout/activity_comment_add_kt_0", 2131558446);
      layoutIds.put("layout/activity_comment_details_kt_0", 2131558447);
      layoutIds.put("layout/activity_comment_list_kt_0", 2131558448);
      layoutIds.put("layout/activity_comment_media_preview_0", 2131558449);
      layoutIds.put("layout/activity_common_goods_details_0", 2131558450);
      layoutIds.put("layout/activity_details_spec_image_preview_0", 2131558452);
      layoutIds.put("layout/activity_facebook_bind_0", 2131558453);
      layoutIds.put("layout/activity_feedback_succeed_0", 2131558454);
      layoutIds.put("layout/activity_flash_sales_0", 2131558455);
      layoutIds.put("layout/activity_flash_sales_list_0", 2131558456);
      layoutIds.put("layout/activity_goods_details_v2_0", 2131558457);
      layoutIds.put("layout/activity_grid_type_0", 2131558458);
      layoutIds.put("layout/activity_group_buy_goods_details_0", 2131558459);
      layoutIds.put("layout/activity_group_details_0", 2131558460);
      layoutIds.put("layout/activity_group_home_0", 2131558461);
      layoutIds.put("layout/activity_group_order_details_0", 2131558462);
      layoutIds.put("layout/activity_group_team_details_0", 2131558463);
      layoutIds.put("layout/activity_main_quick_action_0", 2131558464);
      layoutIds.put("layout/activity_main_v2_0", 2131558465);
      layoutIds.put("layout/activity_message_center_0", 2131558469);
      layoutIds.put("layout/activity_message_order_list_0", 2131558470);
      layoutIds.put("layout/activity_mine_rewards_0", 2131558471);
      layoutIds.put("layout/activity_mine_setting_0", 2131558472);
      layoutIds.put("layout/activity_my_comment_list_0", 2131558474);
      layoutIds.put("layout/activity_new_arrivals_list_0", 2131558475);
      layoutIds.put("layout/activity_order_details_0", 2131558476);
      layoutIds.put("layout/activity_order_details_v2_0", 2131558477);
      layoutIds.put("layout/activity_order_list_0", 2131558478);
      layoutIds.put("layout/activity_order_pending_payment_details_0", 2131558479);
      layoutIds.put("layout/activity_order_pre_details_0", 2131558480);
      layoutIds.put("layout/activity_order_pre_phone_0", 2131558481);
      layoutIds.put("layout/activity_order_refund_details_0", 2131558482);
      layoutIds.put("layout/activity_pay_order_details_0", 2131558483);
      // layout/activity_pay_result_0 starts block 1 from this side: its value 2131558484 is the
      // key that LAYOUT_ID_LOOKUP maps to 51.
      layoutIds.put("layout/activity_pay_result_0", 2131558484);
      layoutIds.put("layout/activity_picture_preview_0", 2131558485);
      layoutIds.put("layout/activity_play_video_0", 2131558486);
      layoutIds.put("layout/activity_recent_view_0", 2131558487);
      layoutIds.put("layout/activity_redeem_goods_0", 2131558488);
      layoutIds.put("layout/activity_redeem_goods_details_0", 2131558489);
      layoutIds.put("layout/activity_search_0", 2131558490);
      layoutIds.put("layout/activity_search_feeback_0", 2131558491);
      layoutIds.put("layout/activity_search_image_camera_0", 2131558492);
      layoutIds.put("layout/activity_search_v2_0", 2131558493);
      layoutIds.put("layout/activity_sence_0", 2131558494);
      layoutIds.put("layout/activity_shopping_cart_0", 2131558495);
      layoutIds.put("layout/activity_shopping_cart_v2_0", 2131558496);
      layoutIds.put("layout/activity_single_details_0", 2131558497);
      layoutIds.put("layout/activity_single_voucher_0", 2131558498);
      layoutIds.put("layout/activity_splash_0", 2131558499);
      layoutIds.put("layout/activity_store_details_0", 2131558500);
      layoutIds.put("layout/activity_switch_country_0", 2131558501);
      layoutIds.put("layout/activity_switch_language_0", 2131558502);
      layoutIds.put("layout/activity_user_profile_0", 2131558504);
      layoutIds.put("layout/activity_voucher_0", 2131558505);
      layoutIds.put("layout/activity_voucher_goods_list_0", 2131558506);
      layoutIds.put("layout/activity_wallet_0", 2131558507);
      layoutIds.put("layout/activity_welcome_0", 2131558509);
      layoutIds.put("layout/activity_wish_list_0", 2131558510);
      layoutIds.put("layout/all_brand_item_0", 2131558520);
      layoutIds.put("layout/brand_view_layout_0", 2131558522);
      layoutIds.put("layout/common_brand_item_0", 2131558532);
      layoutIds.put("layout/dialog_fragment_address_choose_0", 2131558551);
      layoutIds.put("layout/dialog_fragment_advert_0", 2131558552);
      layoutIds.put("layout/dialog_fragment_cod_rules_0", 2131558553);
      layoutIds.put("layout/dialog_fragment_details_spec_list_select_0", 2131558555);
      layoutIds.put("layout/dialog_fragment_details_voucher_promotions_0", 2131558556);
      layoutIds.put("layout/dialog_fragment_edit_remark_0", 2131558557);
      layoutIds.put("layout/dialog_fragment_flash_details_0", 2131558558);
      layoutIds.put("layout/dialog_fragment_goods_details_0", 2131558559);
      layoutIds.put("layout/dialog_fragment_goods_faq_0", 2131558560);
      layoutIds.put("layout/dialog_fragment_goods_voucher_0", 2131558561);
      layoutIds.put("layout/dialog_fragment_group_share_code_desc_0", 2131558562);
      layoutIds.put("layout/dialog_fragment_hint_0", 2131558563);
      layoutIds.put("layout/dialog_fragment_how_cod_0", 2131558564);
      layoutIds.put("layout/dialog_fragment_image_search_pre_0", 2131558565);
      layoutIds.put("layout/dialog_fragment_image_search_question_0", 2131558566);
      layoutIds.put("layout/dialog_fragment_input_group_code_0", 2131558567);
      layoutIds.put("layout/dialog_fragment_message_button_0", 2131558568);
      layoutIds.put("layout/dialog_fragment_notice_0", 2131558569);
      layoutIds.put("layout/dialog_fragment_pay_channels_0", 2131558570);
      layoutIds.put("layout/dialog_fragment_prepayment_0", 2131558571);
      layoutIds.put("layout/dialog_fragment_sence_listing_0", 2131558572);
      layoutIds.put("layout/dialog_fragment_share_0", 2131558573);
      layoutIds.put("layout/dialog_fragment_share_article_0", 2131558574);
      layoutIds.put("layout/dialog_fragment_shopping_fee_details_0", 2131558575);
      layoutIds.put("layout/dialog_fragment_swtich_country_0", 2131558576);
      layoutIds.put("layout/dialog_fragment_system_center_text_0", 2131558577);
      layoutIds.put("layout/dialog_fragment_timer_picker_0", 2131558578);
      layoutIds.put("layout/dialog_fragment_update_version_0", 2131558579);
      layoutIds.put("layout/dialog_net_loading_0", 2131558583);
      layoutIds.put("layout/dialog_order_log_0", 2131558584);
      layoutIds.put("layout/dialog_order_phone_verify_0", 2131558585);
      layoutIds.put("layout/dialog_order_pre_phone_verify_0", 2131558586);
      layoutIds.put("layout/dialog_phone_verify_0", 2131558587);
      layoutIds.put("layout/dialog_search_list_0", 2131558589);
      layoutIds.put("layout/dialog_system_message_text_0", 2131558591);
      layoutIds.put("layout/dialog_update_apk_0", 2131558592);
      layoutIds.put("layout/dialog_user_profile_edit_0", 2131558593);
      layoutIds.put("layout/dialog_voucher_0", 2131558594);
      layoutIds.put("layout/flash_tab_layout_0", 2131558606);
      layoutIds.put("layout/foot_recycler_load_more_0", 2131558607);
      layoutIds.put("layout/foot_refresh_recyclerview_0", 2131558608);
      layoutIds.put("layout/fragment_after_sales_choose_0", 2131558609);
      layoutIds.put("layout/fragment_base_list_0", 2131558610);
      layoutIds.put("layout/fragment_category_0", 2131558611);
      layoutIds.put("layout/fragment_city_list_0", 2131558612);
      layoutIds.put("layout/fragment_goods_category_0", 2131558614);
      layoutIds.put("layout/fragment_goods_overview_0", 2131558616);
      layoutIds.put("layout/fragment_group_home_hot_0", 2131558617);
      layoutIds.put("layout/fragment_group_pay_fail_0", 2131558618);
      layoutIds.put("layout/fragment_group_pay_success_0", 2131558619);
      layoutIds.put("layout/fragment_home_0", 2131558620);
      layoutIds.put("layout/fragment_main_0", 2131558621);
      layoutIds.put("layout/fragment_message_center_0", 2131558623);
      layoutIds.put("layout/fragment_mine_0", 2131558624);
      layoutIds.put("layout/fragment_my_comment_list_0", 2131558625);
      layoutIds.put("layout/fragment_order_pay_result_fail_0", 2131558626);
      layoutIds.put("layout/fragment_order_pay_result_success_0", 2131558627);
      layoutIds.put("layout/fragment_postcode_area_choose_0", 2131558628);
      layoutIds.put("layout/fragment_search_result_0", 2131558630);
      layoutIds.put("layout/fragment_search_tag_0", 2131558631);
      layoutIds.put("layout/fragment_shopping_cart_0", 2131558632);
      layoutIds.put("layout/fragment_store_category_0", 2131558633);
      layoutIds.put("layout/fragment_test_0", 2131558634);
      layoutIds.put("layout/fragment_voucher_0", 2131558635);
      layoutIds.put("layout/fragment_voucher_coupon_hall_0", 2131558636);
      layoutIds.put("layout/fragment_voucher_my_coupon_0", 2131558637);
      layoutIds.put("layout/fragment_wish_list_0", 2131558638);
      // The values jump from 2131558638 to 2131558669 here, mirroring the thirty absent keys in
      // LAYOUT_ID_LOOKUP.
      layoutIds.put("layout/head_article_details_0", 2131558669);
      layoutIds.put("layout/head_article_details_like_0", 2131558670);
      layoutIds.put("layout/head_banner_0", 2131558671);
      layoutIds.put("layout/head_cod_rules_city_0", 2131558672);
      layoutIds.put("layout/head_flash_sales_0", 2131558673);
      layoutIds.put("layout/head_goods_description_0", 2131558674);
      layoutIds.put("layout/head_goods_reviews_0", 2131558675);
      layoutIds.put("layout/head_home_0", 2131558676);
      layoutIds.put("layout/head_home_new_arrival_0", 2131558678);
      layoutIds.put("layout/head_home_today_deal_0", 2131558679);
      layoutIds.put("layout/head_pay_cod_success_0", 2131558680);
      layoutIds.put("layout/head_pay_result_fail_0", 2131558681);
      layoutIds.put("layout/head_pay_result_success_0", 2131558682);
      layoutIds.put("layout/head_recommend_title_0", 2131558683);
      layoutIds.put("layout/head_shopping_empey_0", 2131558684);
      layoutIds.put("layout/head_single_details_0", 2131558685);
      layoutIds.put("layout/head_single_details_like_0", 2131558686);
      layoutIds.put("layout/home_brand_item_0", 2131558688);
      layoutIds.put("layout/home_brand_view_layout_0", 2131558689);
      layoutIds.put("layout/home_item_brand_0", 2131558690);
      layoutIds.put("layout/home_item_group_buy_0", 2131558691);
      layoutIds.put("layout/home_item_new_arriva_0", 2131558692);
      layoutIds.put("layout/home_item_selective_redeem_0", 2131558693);
      layoutIds.put("layout/home_item_today_deal_0", 2131558694);
      layoutIds.put("layout/item_acticle_content_default_0", 2131558696);
      layoutIds.put("layout/item_acticle_content_image_0", 2131558697);
      layoutIds.put("layout/item_acticle_content_product_0", 2131558698);
      layoutIds.put("layout/item_acticle_content_text_0", 2131558699);
      layoutIds.put("layout/item_acticle_content_video_0", 2131558700);
      layoutIds.put("layout/item_address_choose_0", 2131558701);
      layoutIds.put("layout/item_address_postcode_text_0", 2131558702);
      layoutIds.put("layout/item_after_sales_can_apply_list_0", 2131558703);
      layoutIds.put("layout/item_after_sales_choose_0", 2131558704);
      layoutIds.put("layout/item_after_sales_image_0", 2131558705);
      layoutIds.put("layout/item_after_sales_list_0", 2131558706);
      layoutIds.put("layout/item_after_sales_progress_0", 2131558707);
      layoutIds.put("layout/item_black_menus_0", 2131558708);
      layoutIds.put("layout/item_brands_head_0", 2131558710);
      layoutIds.put("layout/item_brands_top_hot_0", 2131558711);
      layoutIds.put("layout/item_cart_recommend_goods_0", 2131558712);
      layoutIds.put("layout/item_chat_goods_0", 2131558713);
      layoutIds.put("layout/item_chat_listing_0", 2131558714);
      layoutIds.put("layout/item_chat_not_support_0", 2131558715);
      layoutIds.put("layout/item_chat_notify_0", 2131558716);
      layoutIds.put("layout/item_chat_order_0", 2131558717);
      layoutIds.put("layout/item_chat_order_after_sales_0", 2131558718);
      layoutIds.put("layout/item_chat_order_confirm_0", 2131558719);
      layoutIds.put("layout/item_chat_order_terminal_0", 2131558720);
      layoutIds.put("layout/item_chat_text_0", 2131558721);
      layoutIds.put("layout/item_city_0", 2131558722);
      layoutIds.put("layout/item_cod_payment_methods_0", 2131558723);
      layoutIds.put("layout/item_cod_rules_city_0", 2131558724);
      layoutIds.put("layout/item_comment_details_goods_0", 2131558725);
      layoutIds.put("layout/item_comment_details_header_0", 2131558726);
      layoutIds.put("layout/item_comment_details_media_0", 2131558727);
      layoutIds.put("layout/item_comment_details_reply_list_0", 2131558728);
      layoutIds.put("layout/item_comment_details_reply_title_0", 2131558729);
      layoutIds.put("layout/item_comment_details_sub_reply_list_0", 2131558730);
      layoutIds.put("layout/item_comment_image_0", 2131558732);
      layoutIds.put("layout/item_comment_image_grid_0", 2131558733);
      layoutIds.put("layout/item_comment_info_0", 2131558734);
      layoutIds.put("layout/item_comment_list_0", 2131558735);
      layoutIds.put("layout/item_comment_list_header_0", 2131558736);
      layoutIds.put("layout/item_comment_media_preview_banner_0", 2131558737);
      layoutIds.put("layout/item_country_0", 2131558738);
      layoutIds.put("layout/item_details_delivery_info_0", 2131558742);
      layoutIds.put("layout/item_dialog_fragment_swtich_country_0", 2131558747);
      layoutIds.put("layout/item_discount_goods_tag_0", 2131558748);
      layoutIds.put("layout/item_discount_html_0", 2131558749);
      layoutIds.put("layout/item_filter_promotions_0", 2131558750);
      layoutIds.put("layout/item_flash_list_td_title_0", 2131558751);
      layoutIds.put("layout/item_flash_sales_0", 2131558752);
      layoutIds.put("layout/item_flash_sales_new_0", 2131558753);
      layoutIds.put("layout/item_fragment_to_receive_voucher_0", 2131558754);
      layoutIds.put("layout/item_fragment_to_use_voucher_0", 2131558755);
      layoutIds.put("layout/item_fragment_voucher_coupon_hall_0", 2131558756);
      layoutIds.put("layout/item_fragment_voucher_coupon_hall_v2_0", 2131558757);
      layoutIds.put("layout/item_fragment_voucher_my_0", 2131558758);
      layoutIds.put("layout/item_fragment_voucher_my_v2_0", 2131558759);
      layoutIds.put("layout/item_goods_also_like_0", 2131558760);
      layoutIds.put("layout/item_goods_category_0", 2131558761);
      layoutIds.put("layout/item_goods_category_line_0", 2131558762);
      layoutIds.put("layout/item_goods_category_title_0", 2131558763);
      layoutIds.put("layout/item_goods_comment_0", 2131558764);
      layoutIds.put("layout/item_goods_comment_reviews_0", 2131558765);
      layoutIds.put("layout/item_goods_description_0", 2131558766);
      layoutIds.put("layout/item_goods_details_content_image_0", 2131558768);
      layoutIds.put("layout/item_goods_details_content_text_0", 2131558769);
      layoutIds.put("layout/item_goods_details_delivery_0", 2131558770);
      layoutIds.put("layout/item_goods_details_delivery_html_0", 2131558771);
      layoutIds.put("layout/item_goods_details_delivery_paymoney_0", 2131558772);
      layoutIds.put("layout/item_goods_details_process_0", 2131558773);
      layoutIds.put("layout/item_goods_details_sku_0", 2131558774);
      layoutIds.put("layout/item_goods_wish_recommend_title_0", 2131558775);
      layoutIds.put("layout/item_grid_goods_list_0", 2131558780);
      layoutIds.put("layout/item_grid_type_0", 2131558781);
      layoutIds.put("layout/item_group_buy_home_goods_0", 2131558782);
      layoutIds.put("layout/item_group_buy_home_hot_goods_0", 2131558783);
      layoutIds.put("layout/item_group_member_0", 2131558784);
      layoutIds.put("layout/item_group_team_0", 2131558785);
      layoutIds.put("layout/item_home_0", 2131558786);
      layoutIds.put("layout/item_home_arriva_goods_0", 2131558787);
      layoutIds.put("layout/item_home_category_0", 2131558788);
      layoutIds.put("layout/item_home_flash_sales_0", 2131558789);
      layoutIds.put("layout/item_home_goods_0", 2131558791);
      layoutIds.put("layout/item_home_like_0", 2131558792);
      layoutIds.put("layout/item_home_like_new_0", 2131558793);
      layoutIds.put("layout/item_home_like_title_0", 2131558794);
      layoutIds.put("layout/item_home_nvi_0", 2131558795);
      // item_home_today_deal here (2131558796) and home_item_today_deal above (2131558694) are
      // separate keys; a lookup needs the exact spelling and word order.
      layoutIds.put("layout/item_home_today_deal_0", 2131558796);
      layoutIds.put("layout/item_init_country_0", 2131558797);
      layoutIds.put("layout/item_language_0", 2131558798);
      layoutIds.put("layout/item_main_quick_action_0", 2131558799);
      layoutIds.put("layout/item_message_center_0", 2131558803);
      layoutIds.put("layout/item_message_chat_empty_0", 2131558804);
      layoutIds.put("layout/item_message_chat_title_0", 2131558805);
      layoutIds.put("layout/item_message_order_0", 2131558806);
      layoutIds.put("layout/item_message_system_0", 2131558807);
      layoutIds.put("layout/item_message_unlogin_hint_0", 2131558808);
      layoutIds.put("layout/item_mine_balance_log_0", 2131558809);
      layoutIds.put("layout/item_mine_group_0", 2131558810);
      layoutIds.put("layout/item_multi_pic_choose_0", 2131558811);
      layoutIds.put("layout/item_multi_pic_choose2_0", 2131558812);
      layoutIds.put("layout/item_my_commented_list_0", 2131558813);
      layoutIds.put("layout/item_my_pending_comment_list_0", 2131558814);
      layoutIds.put("layout/item_order_delivery_0", 2131558815);
      layoutIds.put("layout/item_order_details_image_0", 2131558816);
      layoutIds.put("layout/item_order_details_image_v2_0", 2131558817);
      layoutIds.put("layout/item_order_has_pay_list_0", 2131558818);
      layoutIds.put("layout/item_order_list_0", 2131558819);
      layoutIds.put("layout/item_order_list_image_0", 2131558820);
      layoutIds.put("layout/item_order_log_0", 2131558821);
      layoutIds.put("layout/item_order_log_content_0", 2131558822);
      layoutIds.put("layout/item_order_out_stocks_0", 2131558823);
      layoutIds.put("layout/item_order_voucher_0", 2131558824);
      layoutIds.put("layout/item_pager_image_0", 2131558825);
      layoutIds.put("layout/item_pay_details_image_0", 2131558827);
      layoutIds.put("layout/item_payment_details_0", 2131558828);
      layoutIds.put("layout/item_payment_methods_0", 2131558829);
      layoutIds.put("layout/item_pre_order_goods_0", 2131558830);
      layoutIds.put("layout/item_pre_order_goods_v2_0", 2131558831);
      layoutIds.put("layout/item_pre_order_time_frame_0", 2131558832);
      layoutIds.put("layout/item_profile_edit_0", 2131558833);
      layoutIds.put("layout/item_promotion_activity_tag_0", 2131558834);
      layoutIds.put("layout/item_recommend_goods_head_0", 2131558835);
      layoutIds.put("layout/item_redeem_goods_list_0", 2131558837);
      layoutIds.put("layout/item_rewards_node_0", 2131558838);
      layoutIds.put("layout/item_search_0", 2131558839);
      layoutIds.put("layout/item_search_categroty_0", 2131558840);
      layoutIds.put("layout/item_search_filter_recommend_0", 2131558841);
      layoutIds.put("layout/item_search_history_0", 2131558842);
      layoutIds.put("layout/item_search_list_0", 2131558843);
      layoutIds.put("layout/item_search_sub_categroty_0", 2131558845);
      layoutIds.put("layout/item_sence_0", 2131558848);
      layoutIds.put("layout/item_sence_goods_list_0", 2131558849);
      layoutIds.put("layout/item_sence_item_listing_0", 2131558850);
      layoutIds.put("layout/item_sence_live_0", 2131558851);
      layoutIds.put("layout/item_sence_live_title_0", 2131558852);
      layoutIds.put("layout/item_sence_scene_0", 2131558853);
      layoutIds.put("layout/item_sence_sence_goods_list_0", 2131558854);
      layoutIds.put("layout/item_sence_sence_list_0", 2131558855);
      layoutIds.put("layout/item_shopping_cart_0", 2131558856);
      layoutIds.put("layout/item_shopping_cart_goods_0", 2131558857);
      layoutIds.put("layout/item_shopping_fee_details_0", 2131558858);
      layoutIds.put("layout/item_spec_image_preview_0", 2131558859);
      layoutIds.put("layout/item_store_details_category_0", 2131558860);
      layoutIds.put("layout/item_store_details_voucher_0", 2131558861);
      layoutIds.put("layout/item_store_follow_list_0", 2131558862);
      layoutIds.put("layout/item_switch_promotion_0", 2131558863);
      layoutIds.put("layout/item_test_0", 2131558864);
      layoutIds.put("layout/item_toady_list_0", 2131558865);
      layoutIds.put("layout/item_today_deal_all_0", 2131558866);
      layoutIds.put("layout/item_top_comment_0", 2131558867);
      layoutIds.put("layout/item_top_sales_0", 2131558868);
      layoutIds.put("layout/item_video_pic_chooose_0", 2131558869);
      layoutIds.put("layout/item_voucher_activity_tag_0", 2131558870);
      layoutIds.put("layout/item_voucher_goods_0", 2131558871);
      layoutIds.put("layout/item_voucher_goods_tag_0", 2131558872);
      layoutIds.put("layout/item_welcome_country_0", 2131558873);
      layoutIds.put("layout/item_wish_list_0", 2131558874);
      layoutIds.put("layout/layout_also_like_banner_0", 2131558875);
      // The tags from here to layout_details_system_message, together with layout_top_comments and
      // layout_video_tiny, are the ones the View[] overload of getDataBinder accepts.
      layoutIds.put("layout/layout_comment_three_more_video_0", 2131558877);
      layoutIds.put("layout/layout_comment_video_controller_0", 2131558878);
      layoutIds.put("layout/layout_details_basic_info_0", 2131558884);
      layoutIds.put("layout/layout_details_bottom_0", 2131558885);
      layoutIds.put("layout/layout_details_delivery_info_0", 2131558886);
      layoutIds.put("layout/layout_details_description_0", 2131558887);
      layoutIds.put("layout/layout_details_goods_image_banner_0", 2131558889);
      layoutIds.put("layout/layout_details_navigate_0", 2131558890);
      layoutIds.put("layout/layout_details_promotions_0", 2131558891);
      layoutIds.put("layout/layout_details_recommend_0", 2131558892);
      layoutIds.put("layout/layout_details_service_0", 2131558893);
      layoutIds.put("layout/layout_details_spec_image_three_less_0", 2131558894);
      layoutIds.put("layout/layout_details_spec_select_0", 2131558895);
      layoutIds.put("layout/layout_details_store_info_0", 2131558897);
      layoutIds.put("layout/layout_details_system_message_0", 2131558898);
      layoutIds.put("layout/layout_details_title_bar_0", 2131558899);
      layoutIds.put("layout/layout_details_video_palyer_controller_0", 2131558900);
      layoutIds.put("layout/layout_goods_details_0", 2131558902);
      layoutIds.put("layout/layout_goods_details_spec_dialog_address_0", 2131558903);
      layoutIds.put("layout/layout_menu_popup_window_0", 2131558905);
      layoutIds.put("layout/layout_top_comments_0", 2131558908);
      layoutIds.put("layout/layout_video_tiny_0", 2131558910);
      layoutIds.put("layout/layout_x5_webview_0", 2131558911);
      layoutIds.put("layout/main_draw_layout_0", 2131558914);
      // mine_toolbar maps to 2131558937, the key for index 351, the first index of block 7.
      layoutIds.put("layout/mine_toolbar_0", 2131558937);
      layoutIds.put("layout/pager_empty_0", 2131558983);
      layoutIds.put("layout/pager_error_0", 2131558984);
      layoutIds.put("layout/pager_loading_0", 2131558985);
      layoutIds.put("layout/pop_account_setting_choose_verify_method_0", 2131559012);
      layoutIds.put("layout/pop_address_area_choose_0", 2131559013);
      layoutIds.put("layout/pop_goods_process_0", 2131559014);
      layoutIds.put("layout/pop_promotion_switch_0", 2131559015);
      layoutIds.put("layout/pop_search_filter_category_0", 2131559016);
      layoutIds.put("layout/pop_search_filter_recommend_0", 2131559017);
      layoutIds.put("layout/pop_shopping_flash_0", 2131559018);
      layoutIds.put("layout/pop_user_profile_edit_0", 2131559019);
      layoutIds.put("layout/search_draw_layout_0", 2131559020);
      layoutIds.put("layout/search_draw_layout_v2_0", 2131559021);
      layoutIds.put("layout/tab_flash_sales_0", 2131559032);
      layoutIds.put("layout/tab_goods_categroty_0", 2131559033);
      layoutIds.put("layout/view_after_sales_details_0", 2131559069);
      layoutIds.put("layout/view_arrow_expandable_0", 2131559070);
      layoutIds.put("layout/view_avatar_0", 2131559071);
      layoutIds.put("layout/view_banner_video_0", 2131559072);
      layoutIds.put("layout/view_common_ripple_layout_0", 2131559077);
      layoutIds.put("layout/view_flash_progress_0", 2131559079);
      layoutIds.put("layout/view_goods_details_big_promotion_0", 2131559083);
      layoutIds.put("layout/view_goods_details_recycler_0", 2131559084);
      layoutIds.put("layout/view_goods_details_store_0", 2131559085);
      layoutIds.put("layout/view_goods_details_system_message_0", 2131559086);
      layoutIds.put("layout/view_goods_recommend_0", 2131559088);
      layoutIds.put("layout/view_goods_reviews_like_0", 2131559089);
      layoutIds.put("layout/view_goods_voucher_0", 2131559090);
      layoutIds.put("layout/view_group_member_0", 2131559091);
      layoutIds.put("layout/view_home_sort_0", 2131559092);
      layoutIds.put("layout/view_multi_function_button_0", 2131559104);
      layoutIds.put("layout/view_multi_pic_choose_0", 2131559105);
      layoutIds.put("layout/view_order_address_0", 2131559106);
      layoutIds.put("layout/view_order_address_v2_0", 2131559107);
      layoutIds.put("layout/view_order_details_goods_list_0", 2131559109);
      layoutIds.put("layout/view_order_details_goods_list_v2_0", 2131559110);
      layoutIds.put("layout/view_order_notice_0", 2131559112);
      layoutIds.put("layout/view_order_notice_v2_0", 2131559113);
      layoutIds.put("layout/view_order_pay_status_0", 2131559114);
      layoutIds.put("layout/view_pay_channel_0", 2131559115);
      layoutIds.put("layout/view_payment_support_0", 2131559116);
      layoutIds.put("layout/view_refresh_recyclerview_0", 2131559118);
      layoutIds.put("layout/view_refresh_recyclerview_layout_0", 2131559119);
      layoutIds.put("layout/view_search_0", 2131559121);
      layoutIds.put("layout/view_switch_country_0", 2131559123);
      layoutIds.put("layout/view_tab_view_page_0", 2131559124);
      layoutIds.put("layout/view_time_countdown_view_0", 2131559125);
      layoutIds.put("layout/view_tools_bar_layout_0", 2131559126);
      layoutIds.put("layout/view_verify_code_0", 2131559127);
      layoutIds.put("layout/view_video_pic_choose_0", 2131559128);
      // Last put. A put with a tag already present would replace the earlier value silently,
      // because HashMap keeps the last value written for a key.
      layoutIds.put("layout/view_voucher_item_0", 2131559129);
    }
  }

  /*
   * Maps binding ids to their key strings. The mapping lives in a nested static holder, so the
   * table is filled when BindingKeys is first used. The enclosing class does not initialize it.
   */
    public static class BindingKeys {
        /**
         * Capacity 143 equals the number of keys, 0 to 142, put below, so the SparseArray does not
         * grow during the static block.
         */
        public static final SparseArray<String> keys = new SparseArray<>(143);

        static {
            // Key 0 holds "_all", and the keys count up by one from here, so a lookup of any id
            // from 0 to 142 finds a name.
            keys.put(0, "_all");
            keys.put(1, "account");
            keys.put(2, "activity");
            keys.put(3, "activityFromType");
            keys.put(4, "activityType");
            keys.put(5, "adapter");
            keys.put(6, "addImageUrl");
            keys.put(7, "address");
            keys.put(8, "addressBean");
            keys.put(9, "addressModel");
            keys.put(10, "age");
            keys.put(11, "apply");
            keys.put(12, "applyCancelStatus");
            keys.put(13, "areaBean");
            keys.put(14, "avatar");
            keys.put(15, "cartBean");
            keys.put(16, "checked");
            keys.put(17, "chooseSkuBean");
            keys.put(18, "clickProxy");
            keys.put(19, "codPackageStatusText");
            keys.put(20, "codPaymentState");
            keys.put(21, "codReasonType");
            keys.put(22, "code");
            keys.put(23, "commentInfo");
            keys.put(24, "content");
            keys.put(25, "count");
            keys.put(26, "countInfo");
            keys.put(27, "countryCode");
            keys.put(28, "countrySymbol");
            keys.put(29, "createdAt");
            keys.put(30, "crosswiseItem");
            keys.put(31, "currencySymbol");
            keys.put(32, "currentType");
            // The name dEFFIELD is stored exactly as written, and convertBrIdToString returns it
            // unchanged for id 33.
            keys.put(33, "dEFFIELD");
            keys.put(34, "data");
            keys.put(35, "date");
            keys.put(36, "dislikes");
            keys.put(37, "dueAmount");
            keys.put(38, "email");
            keys.put(39, "entranceBean");
            keys.put(40, "extendInfo");
            keys.put(41, "fbAvatar");
            keys.put(42, "fbUserId");
            keys.put(43, "fee");
            keys.put(44, "follows");
            keys.put(45, "fromType");
            keys.put(46, "gender");
            keys.put(47, "goodCount");
            keys.put(48, "goodsCount");
            keys.put(49, "goodsInfo");
            keys.put(50, "goodsPrice");
            keys.put(51, "hideImageSearch");
            keys.put(52, "imgUrlString");
            keys.put(53, "importantType");
            keys.put(54, "inWishList");
            keys.put(55, "info");
            keys.put(56, "initView");
            keys.put(57, "isBind");
            keys.put(58, "isDefaultAddress");
            keys.put(59, "isDraw");
            keys.put(60, "isFollow");
            keys.put(61, "isLoading");
            keys.put(62, "isLogin");
            keys.put(63, "isNetDeliveryInfo");
            keys.put(64, "isNotShowDelete");
            keys.put(65, "isOnlinePay");
            keys.put(66, "isOpen");
            keys.put(67, "isSelect");
            keys.put(68, "isSelectCoin");
            keys.put(69, "isShowActivityRecommended");
            keys.put(70, "isShowDeleteOrEditor");
            keys.put(71, "isShowDeliveryInfo");
            keys.put(72, "isShowEditText");
            keys.put(73, "isShowLine");
            keys.put(74, "isShowNotSupportCodHint");
            keys.put(75, "isShowSearch");
            keys.put(76, "isVerifyCodeTimeOut");
            keys.put(77, "itemData");
            keys.put(78, "itemPosition");
            keys.put(79, "itemType");
            keys.put(80, "layoutManager");
            keys.put(81, "likeStatus");
            keys.put(82, "likes");
            keys.put(83, "loading");
            keys.put(84, "locationDetails");
            keys.put(85, "loginMethod");
            keys.put(86, "name");
            keys.put(87, "netSearchConfig");
            keys.put(88, "nick");
            keys.put(89, "noticeContent");
            // Ids 90 and 91 hold onIsSupportCOD and onIsSupportCOD2, two distinct names that
            // differ only in the trailing 2.
            keys.put(90, "onIsSupportCOD");
            keys.put(91, "onIsSupportCOD2");
            keys.put(92, "orderNo");
            keys.put(93, "paramsBean");
            keys.put(94, "payFailReason");
            keys.put(95, "payMethod");
            keys.put(96, "payStatus");
            keys.put(97, "phone");
            keys.put(98, "pickupBean");
            keys.put(99, "placeOrderType");
            keys.put(100, "popView");
            keys.put(101, "postage");
            keys.put(102, "postageInfo");
            keys.put(103, "postcode1");
            keys.put(104, "postcode2");
            keys.put(105, "preAmount");
            keys.put(106, "presenter");
            keys.put(107, "priceFrom");
            keys.put(108, "priceTo");
            keys.put(109, "processList");
            keys.put(110, "profile");
            keys.put(111, "questionType");
            keys.put(112, "reasonType");
            keys.put(113, "redeem");
            keys.put(114, "remark");
            keys.put(115, "rewardsBalanceBean");
            keys.put(116, "rewardsNodeBean");
            keys.put(117, "searchResultViewModel");
            keys.put(118, "selected");
            keys.put(119, "shopCartData");
            keys.put(120, "showDue");
            keys.put(121, "showLoading");
            keys.put(122, "showRedPoint");
            keys.put(123, "showSwitchLanguage");
            keys.put(124, "skuCount");
            keys.put(125, "skuScore");
            keys.put(126, "startTimeDiffer");
            keys.put(127, "status");
            keys.put(128, "text");
            keys.put(129, "timeDiffer");
            keys.put(130, "title");
            keys.put(131, "totalDiscount");
            keys.put(132, "totalPrice");
            keys.put(133, "type");
            keys.put(134, "typeInfoFirst");
            keys.put(135, "typeInfoSecond");
            keys.put(136, "userInfo");
            keys.put(137, "verified");
            keys.put(138, "view");
            keys.put(139, "viewModel");
            keys.put(140, "visiable");
            keys.put(141, "voucherAmount");
            // 142 is the largest key, so convertBrIdToString returns null from 143 upward and for
            // any negative id.
            keys.put(142, "voucherIds");
        }
    }
}
