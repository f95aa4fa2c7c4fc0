package com.elrotia.lite;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ItemHomeLikeBinding;
import unnamed.ItemHomeLikeNewBinding;
import unnamed.ItemHomeLikeTitleBinding;
import unnamed.ItemHomeNviBinding;
import unnamed.ItemHomeTodayDealBinding;
import unnamed.ItemInitCountryBinding;
import unnamed.ItemLanguageBinding;
import unnamed.ItemMainQuickActionBinding;
import unnamed.ItemMessageCenterBinding;
import unnamed.ItemMessageChatEmptyBinding;
import unnamed.ItemMessageChatTitleBinding;
import unnamed.ItemMessageOrderBinding;
import unnamed.ItemMessageSystemBinding;
import unnamed.ItemMessageUnloginHintBinding;
import unnamed.ItemMineBalanceLogBinding;
import unnamed.ItemMineGroupBinding;
import unnamed.ItemMultiPicChoose2Binding;
import unnamed.ItemMultiPicChooseBinding;
import unnamed.ItemMyCommentedListBinding;
import unnamed.ItemMyPendingCommentListBinding;
import unnamed.ItemOrderDeliveryBinding;
import unnamed.ItemOrderDetailsImageBinding;
import unnamed.ItemOrderDetailsImageV2Binding;
import unnamed.ItemOrderHasPayListBinding;
import unnamed.ItemOrderListBinding;
import unnamed.ItemOrderListImageBinding;
import unnamed.ItemOrderLogBinding;
import unnamed.ItemOrderLogContentBinding;
import unnamed.ItemOrderOutStocksBinding;
import unnamed.ItemOrderVoucherBinding;
import unnamed.ItemPagerImageBinding;
import unnamed.ItemPayDetailsImageBinding;
import unnamed.ItemPaymentDetailsBinding;
import unnamed.ItemPaymentMethodsBinding;
import unnamed.ItemPreOrderGoodsBinding;
import unnamed.ItemPreOrderGoodsV2Binding;
import unnamed.ItemPreOrderTimeFrameBinding;
import unnamed.ItemProfileEditBinding;
import unnamed.ItemPromotionActivityTagBinding;
import unnamed.ItemRecommendGoodsHeadBinding;
import unnamed.ItemRewardsNodeBinding;
import unnamed.ItemSearchBinding;
import unnamed.ItemSearchCategoryBinding;
import unnamed.ItemSearchHistoryBinding;
import unnamed.ItemSearchListBinding;
import unnamed.ItemSearchSubCategoryBinding;
import unnamed.ItemSenceBinding;
import unnamed.ItemSenceGoodsListBinding;
import unnamed.RedeemGoodsItemBinding;
import unnamed.SearchFilterRecommendItemBinding;

/**
 * Generated binder mapper. This part maps layout tags in a fixed id range
 * to their matching view binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a local layout id, checking the view's tag first.
  public final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids handled here run from 251 through 300, one per layout, in alphabetical order of layout
    // file name. That is why item_multi_pic_choose is 267 and item_multi_pic_choose2 is 268. A
    // binding is created only when the id and the view's tag both agree.
    switch (localizedLayoutId) {
      case 251:
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. A
        // null tag fails the check instead and reaches the IllegalArgumentException with
        // "Received: null". Every case below keeps this order: check the tag first, then construct
        // the binding.
        if (!"layout/item_home_like_0".equals(tag)) {
          // Throwing instead of returning null makes a view tagged for another layout fail at this
          // call rather than be bound with the wrong class. The message names the expected layout
          // and the tag actually received. For example, a view tagged layout/item_order_list_0
          // that arrives with id 251 gives "Received: layout/item_order_list_0".
          throw new IllegalArgumentException("The tag for item_home_like is invalid. Received: " + tag);
        }
        // No inflation happens here. The binding wraps the view and component passed in, so the
        // view must already come from the item_home_like layout.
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
        return new ItemMessageCenterBinding(bindingComponent, view);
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
        return new ItemMessageSystemBinding(bindingComponent, view);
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
      case 266:
        if (!"layout/item_mine_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mine_group is invalid. Received: " + tag);
        }
        return new ItemMineGroupBinding(bindingComponent, view);
      case 267:
        if (!"layout/item_multi_pic_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_multi_pic_choose is invalid. Received: " + tag);
        }
        return new ItemMultiPicChooseBinding(bindingComponent, view);
      case 268:
        if (!"layout/item_multi_pic_choose2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_multi_pic_choose2 is invalid. Received: " + tag);
        }
        return new ItemMultiPicChoose2Binding(bindingComponent, view);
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
        return new ItemOrderDetailsImageBinding(bindingComponent, view);
      case 273:
        if (!"layout/item_order_details_image_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_image_v2 is invalid. Received: "
              + tag);
        }
        return new ItemOrderDetailsImageV2Binding(bindingComponent, view);
      case 274:
        if (!"layout/item_order_has_pay_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_has_pay_list is invalid. Received: " + tag);
        }
        return new ItemOrderHasPayListBinding(bindingComponent, view);
      case 275:
        if (!"layout/item_order_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        return new ItemOrderListBinding(bindingComponent, view);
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
        return new ItemOrderLogContentBinding(bindingComponent, view);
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
        return new ItemPaymentMethodsBinding(bindingComponent, view);
      case 285:
        if (!"layout/item_pre_order_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_goods is invalid. Received: " + tag);
        }
        return new ItemPreOrderGoodsBinding(bindingComponent, view);
      case 286:
        if (!"layout/item_pre_order_goods_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_goods_v2 is invalid. Received: " + tag);
        }
        return new ItemPreOrderGoodsV2Binding(bindingComponent, view);
      // The title layout is checked apart from item_home_like and item_home_like_new. The tags
      // share a prefix, but only an exact match passes.
      case 287:
        if (!"layout/item_pre_order_time_frame_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pre_order_time_frame is invalid. Received: "
              + tag);
        }
        return new ItemPreOrderTimeFrameBinding(bindingComponent, view);
      case 288:
        if (!"layout/item_profile_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_profile_edit is invalid. Received: " + tag);
        }
        return new ItemProfileEditBinding(bindingComponent, view);
      // The message is split across two lines only for length. The text matches the other cases:
      // the layout name, then the tag received.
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
      // This tag and the one in case 285 differ only by "_v2". Each check rejects the other's
      // views, so the two bindings cannot be swapped by passing the wrong id.
      case 293:
        if (!"layout/item_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        return new ItemSearchBinding(bindingComponent, view);
      // Layout item_redeem_goods_list pairs with RedeemGoodsItemBinding, whose name does not
      // follow the layout name. To find this case when a layout is renamed, search by the tag
      // string, not the class name. The tag and the exception text both change with the layout,
      // while the class name can stay.
      case 294:
        if (!"layout/item_search_categroty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_categroty is invalid. Received: " + tag);
        }
        // Tag item_search_filter_recommend pairs with SearchFilterRecommendItemBinding. The case
        // sits where the layout name sorts, between item_search_categroty and item_search_history,
        // not where the class name would.
        return new ItemSearchCategoryBinding(bindingComponent, view);
      case 295:
        if (!"layout/item_search_filter_recommend_0".equals(tag)) {
          // Same spelling "categroty" as case 294. This tag has to stay equal, character for
          // character, to the one the view carries.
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
      case 298:
        if (!"layout/item_search_sub_categroty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_sub_categroty is invalid. Received: "
              + tag);
        }
        return new ItemSearchSubCategoryBinding(bindingComponent, view);
      case 299:
        if (!"layout/item_sence_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sence is invalid. Received: " + tag);
        }
        return new ItemSenceBinding(bindingComponent, view);
      case 300:
        if (!"layout/item_sence_goods_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sence_goods_list is invalid. Received: " + tag);
        }
        return new ItemSenceGoodsListBinding(bindingComponent, view);
      // Any id outside 251 to 300 returns null without looking at the tag. A null result means the
      // id is not handled here; it is not a tag error.
      default:
        return null;
    }
  }
}
