package com.elrotia.lite;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ImageItemBinding;
import unnamed.FlashSalesGoodsItemBinding;
import unnamed.ItemGoodsDescriptionBinding;
import unnamed.ItemGroupMemberBinding;
import unnamed.UserInfoBinding;
import unnamed.VoucherCouponHallItemBinding;
import unnamed.GoodsDetailsRecyclerItemBinding;
import unnamed.ItemGroupTeamBinding;
import unnamed.dq;
import unnamed.eq;
import unnamed.ReviewItemBinding;
import unnamed.ItemFragmentToUseVoucherBinding;
import unnamed.ItemGoodsDetailsContentTextBinding;
import unnamed.ItemHomeArrivaGoodsBinding;
import unnamed.CommentFilterBinding;
import unnamed.VoucherCouponHallItemBinding3;
import unnamed.SimpleTextBinding;
import unnamed.GoodsItemBinding2;
import unnamed.ItemCommentMediaPreviewBannerBinding;
import unnamed.ItemFragmentVoucherCouponHallV2Binding;
import unnamed.HtmlContentBinding;
import unnamed.GoodsHeadBinding;
import unnamed.ItemCountryBinding;
import unnamed.ItemFragmentVoucherMyBinding;
import unnamed.ItemTextViewNotPaddingBinding;
import unnamed.FlashSaleItemBinding;
import unnamed.ItemDetailsDeliveryInfoBinding;
import unnamed.VoucherMineItemBinding;
import unnamed.GoodsDetailsProcessItemBinding;
import unnamed.GoodsInfoItemBinding;
import unnamed.ItemDialogFragmentSwtichCountryBinding;
import unnamed.ItemGoodsAlsoLikeBinding;
import unnamed.SpecsItemBinding;
import unnamed.PromotionItemBinding;
import unnamed.GoodsSubCategoryItemBinding;
import unnamed.LinearItemBinding;
import unnamed.ItemCommentDetailsReplyListBinding;
import unnamed.ItemDiscountHtmlBinding;
import unnamed.ItemGoodsCategoryLineBinding;
import unnamed.ItemGridGoodsListBinding;
import unnamed.EmptyStateBinding;
import unnamed.BigDiscountSalesItemBinding;
import unnamed.GoodsSubCategoryItemBinding2;
import unnamed.ItemGridTypeBinding;
import unnamed.CommentItemBinding;
import unnamed.CheckItemBinding;
import unnamed.ItemFlashListTdTitleBinding;
import unnamed.ItemGoodsCommentBinding;
import unnamed.ItemGroupBuyHomeGoodsBinding;
import unnamed.ItemCommentImageBinding;
import unnamed.FlashSalesItemBinding;
import unnamed.CommentReviewsItemBinding;
import unnamed.GroupBuyGoodsItemBinding;

/**
 * Each case pairs a numeric layout id with the tag string expected on the root view and with the
 * binding class to build when that tag matches. Ids and tags must stay consistent with each other,
 * because a mismatch is reported only when the method runs.
 */
public class DataBinderMapperImpl extends dq {
  
  // Creates the binding for layout indices 201..250 after checking the root view's tag
  public final ViewDataBinding getDataBinder5(eq bindingComponent, View view, int layoutId, Object tag) {
    // Each id in 201..250 maps to exactly one layout name. The ids are contiguous and follow the
    // alphabetical order of the layout names, from item_comment_details_reply_list at 201 to
    // item_home_goods at 250. Every case ends in a return or a throw, so no case falls through
    // into the next.
    switch(layoutId) {
      // For example, id 201 with tag "layout/item_comment_details_reply_list_0" returns a new
      // ItemCommentDetailsReplyListBinding. Id 201 with "layout/item_comment_list_0" throws, even
      // though that tag is the valid one for 207, because each id accepts only its own tag.
      case  201: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix, so
        // "layout/item_comment_details_reply_list" without "_0" is rejected.
        if ("layout/item_comment_details_reply_list_0".equals(tag)) {
          // A new binding object is constructed on every call. Nothing in this method caches or
          // reuses a binding for the same view, so each call for one view produces a separate
          // instance.
          return new ItemCommentDetailsReplyListBinding(bindingComponent, view);
        }
        // If the tag is null, string concatenation prints "Received: null", so a root view without
        // a tag can be told apart from one carrying a wrong tag. The message names the layout
        // without the "layout/" prefix or "_0" suffix, which is shorter than the tag that was
        // actually compared.
        throw new IllegalArgumentException("The tag for item_comment_details_reply_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_comment_details_reply_title_0".equals(tag)) {
          // The binding type for each layout is whatever this constructor call builds, not
          // anything derived from the layout name. Here item_comment_details_reply_title yields
          // EmptyStateBinding. Changing a layout or a binding class means editing the tag literal,
          // the message and this call together in the same case.
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_details_reply_title is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_comment_details_sub_reply_list_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_details_sub_reply_list is invalid. Received: " + tag);
      }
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
          return new VoucherCouponHallItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_to_receive_voucher is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_fragment_to_use_voucher_0".equals(tag)) {
          return new ItemFragmentToUseVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_to_use_voucher is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_fragment_voucher_coupon_hall_0".equals(tag)) {
          return new VoucherCouponHallItemBinding3(bindingComponent, view);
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
          return new GoodsSubCategoryItemBinding2(bindingComponent, view);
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
          return new SimpleTextBinding(bindingComponent, view);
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
          return new ItemTextViewNotPaddingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_delivery_paymoney is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_goods_details_process_0".equals(tag)) {
          return new GoodsDetailsProcessItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_process is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_goods_details_sku_0".equals(tag)) {
          return new SpecsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_details_sku is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_goods_wish_recommend_title_0".equals(tag)) {
          return new LinearItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_wish_recommend_title is invalid. Received: " + tag);
      }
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
          return new GoodsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_home_arriva_goods_0".equals(tag)) {
          return new ItemHomeArrivaGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_arriva_goods is invalid. Received: " + tag);
      }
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
      // Case 250 is the top of this method's range. An id one above it is not an error here and
      // goes to the null return below.
      case  250: {
        if ("layout/item_home_goods_0".equals(tag)) {
          return new GoodsInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 201..250, such as 200 or 251, leaves the switch and returns null
    // instead of throwing. Callers therefore get two different outcomes: null means this method
    // has no case for the id, while an id inside the range with a mismatched tag throws
    // IllegalArgumentException.
    return null;
  }
}
