package com.elrotia.lite;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityPayResultBinding;
import unnamed.ActivityPicturePreviewBinding;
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
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.BrandItemBinding;
import unnamed.BrandItemBinding2;
import unnamed.CodRulesDialogBinding;
import unnamed.CommonBrandItemBinding;
import unnamed.CountSettingsBinding;
import unnamed.DialogBinding;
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
import unnamed.DialogFragmentShareBinding;
import unnamed.EditRemarksDialogBinding;
import unnamed.FlashDetailsDialogBinding;
import unnamed.GoodsDetailsDialogBindingImpl;
import unnamed.GoodsFaqDialogBinding;
import unnamed.ListItemBinding;
import unnamed.LoadingPartBinding2;
import unnamed.LoginStateBinding;
import unnamed.MessageButtonDialogBinding;
import unnamed.PlayerLoadingBinding;
import unnamed.ProfileEditBinding;
import unnamed.RefreshListBinding3;
import unnamed.SearchDrawerBinding;
import unnamed.SenceItemListingDialogBinding;
import unnamed.ShopCartVoucherBinding;
import unnamed.ShoppingCartGoodsBinding;
import unnamed.SplashActivityBinding;
import unnamed.StoreDetailsBinding2;
import unnamed.TextItemBinding;
import unnamed.ToolbarRecyclerBinding;

/**
 * Picks the generated binding class for an inflated root view by its internal layout id, and
 * checks the view's tag before constructing it. Ids outside the range in getDataBinder2 get null
 * rather than an exception, so a null result never means a tag check failed.
 */
public class DataBinderMapperImpl extends BinderMapper {

    // Handles the internal layout ids 51 to 100.
    public final ViewDataBinding getDataBinder2(
      BindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Ids here follow the alphabetical order of the layout names, from activity_pay_result at 51
    // to dialog_fragment_share at 100. Keeping that order makes a skipped or doubled id easy to
    // spot. The tag string, not the binding class name, ties a case to its layout. Several cases
    // build a class whose name differs from the layout name.
    switch(internalId) {
      // Each case keeps three things in step: the tag literal, the class it constructs, and the
      // layout name in the message. The message is built separately and never compared with the
      // tag, so a rename must update all three by hand.
      case  51: {
        // The literal is the receiver of equals, so a null tag goes to the throw below instead of
        // raising a NullPointerException. The match is exact and case-sensitive. The tag must be
        // "layout/", then the layout name, then "_0", with nothing else. A tag with any other
        // suffix for the same layout is rejected.
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBinding(bindingComponent, view);
        }
        // A known id with the wrong tag is a caller error: the view does not belong to the layout
        // this id names. The message gives the bare layout name and the tag it received, for
        // example "Received: null" for an untagged view. Throwing here stops a binding from being
        // built over a view hierarchy it does not match.
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new PlayerLoadingBinding(bindingComponent, view);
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
          return new ShopCartVoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_goods is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_redeem_goods_details_0".equals(tag)) {
          return new ActivityRedeemGoodsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_goods_details is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_search_feeback_0".equals(tag)) {
          return new CountSettingsBinding(bindingComponent, view);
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
          return new SearchDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_sence_0".equals(tag)) {
          return new RefreshListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sence is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ShoppingCartGoodsBinding(bindingComponent, view);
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
      case  66: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new StoreDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_switch_country_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_country is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_switch_language_0".equals(tag)) {
          return new ActivitySwitchLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_language is invalid. Received: " + tag);
      }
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
      case  74: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new LoginStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/all_brand_item_0".equals(tag)) {
          return new BrandItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_brand_item is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/brand_view_layout_0".equals(tag)) {
          return new BrandItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_view_layout is invalid. Received: " + tag);
      }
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
      case  81: {
        if ("layout/dialog_fragment_cod_rules_0".equals(tag)) {
          return new CodRulesDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cod_rules is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_fragment_details_spec_list_select_0".equals(tag)) {
          return new DialogFragmentDetailsSpecListSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_details_spec_list_select is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_fragment_details_voucher_promotions_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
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
          return new GoodsFaqDialogBinding(bindingComponent, view);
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
          return new TextItemBinding(bindingComponent, view);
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
      case  95: {
        if ("layout/dialog_fragment_message_button_0".equals(tag)) {
          return new MessageButtonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_message_button is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_fragment_notice_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notice is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_fragment_pay_channels_0".equals(tag)) {
          return new LoadingPartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pay_channels is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_fragment_prepayment_0".equals(tag)) {
          return new DialogFragmentPrepaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_prepayment is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_fragment_sence_listing_0".equals(tag)) {
          return new SenceItemListingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sence_listing is invalid. Received: " + tag);
      }
      // Id 100 is the upper bound of this method. An id of 101 or more skips every case and
      // reaches the null return below.
      case  100: {
        if ("layout/dialog_fragment_share_0".equals(tag)) {
          return new DialogFragmentShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, because each case returns or throws. An
    // unknown id and an id handled elsewhere look the same here: both give null, with no exception
    // and no binding.
    return null;
  }

}
