package com.elrotia.lite;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DialogFragmentShareArticleBindingImpl;
import unnamed.DialogFragmentShoppingFeeDetailsBindingImpl;
import unnamed.DialogFragmentSwtichCountryBindingImpl;
import unnamed.DialogFragmentSystemCenterTextBindingImpl;
import unnamed.DialogFragmentTimerPickerBindingImpl;
import unnamed.DialogFragmentUpdateVersionBindingImpl;
import unnamed.DialogNetLoadingBindingImpl;
import unnamed.DialogOrderLogBindingImpl;
import unnamed.DialogOrderPhoneVerifyBindingImpl;
import unnamed.DialogOrderPrePhoneVerifyBindingImpl;
import unnamed.DialogPhoneVerifyBindingImpl;
import unnamed.DialogSearchListBindingImpl;
import unnamed.DialogSystemMessageTextBindingImpl;
import unnamed.DialogUpdateApkBindingImpl;
import unnamed.DialogUserProfileEditBindingImpl;
import unnamed.DialogVoucherBindingImpl;
import unnamed.FlashTabLayoutBindingImpl;
import unnamed.FootRecyclerLoadMoreBindingImpl;
import unnamed.FootRefreshRecyclerViewBindingImpl;
import unnamed.FragmentAfterSalesChooseBindingImpl;
import unnamed.FragmentBaseListBindingImpl;
import unnamed.FragmentCategoryBindingImpl;
import unnamed.FragmentCityListBindingImpl;
import unnamed.FragmentGoodsCategoryBindingImpl;
import unnamed.FragmentGoodsOverviewBindingImpl;
import unnamed.FragmentGroupHomeHotBindingImpl;
import unnamed.FragmentGroupPayFailBindingImpl;
import unnamed.FragmentGroupPaySuccessBindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentMainBindingImpl;
import unnamed.FragmentMessageCenterBindingImpl;
import unnamed.FragmentMineBindingImpl;
import unnamed.FragmentMyCommentListBindingImpl;
import unnamed.FragmentOrderPayResultFailBindingImpl;
import unnamed.FragmentOrderPayResultSuccessBindingImpl;
import unnamed.FragmentPostcodeAreaChooseBindingImpl;
import unnamed.FragmentSearchResultBindingImpl;
import unnamed.FragmentSearchTagBindingImpl;
import unnamed.FragmentShoppingCartBindingImpl;
import unnamed.FragmentStoreCategoryBindingImpl;
import unnamed.FragmentTestBindingImpl;
import unnamed.FragmentVoucherBindingImpl;
import unnamed.FragmentVoucherCouponHallBindingImpl;
import unnamed.FragmentVoucherMyCouponBindingImpl;
import unnamed.FragmentWishListBindingImpl;
import unnamed.HeadArticleDetailsBindingImpl;
import unnamed.HeadArticleDetailsLikeBindingImpl;
import unnamed.HeadBannerBindingImpl;
import unnamed.HeadCodRulesCityBindingImpl;
import unnamed.HeadFlashSalesBindingImpl;

/**
 * Maps layout ids and tags to generated binding classes for this module. It also reports the
 * mappers of the modules it depends on, so their layouts can be resolved too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case number pairs one layout id with one binding class and one tag literal. If a layout
    // is renamed, both its tag string and its error text change, so all three must be edited
    // together. Each case ends in return or throw, so no case falls through into the next.
    switch(layoutId) {
      // Ids run consecutively from 101. A gap or a duplicate case number would leave a layout
      // unresolvable or fail to compile.
      case  101: {
        // The tag string is the layout name wrapped as "layout/<name>_0", and it must match
        // exactly. The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. For example, id 129 with tag
        // "layout/fragment_home_0" returns a FragmentHomeBindingImpl, while id 129 with tag
        // "layout/fragment_main_0" throws.
        if ("layout/dialog_fragment_share_article_0".equals(tag)) {
          return new DialogFragmentShareArticleBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a null result. Returning null here would
        // be indistinguishable from an unknown id. The message concatenates the tag, so a null tag
        // prints as "Received: null".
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
      // Not every layout in this range is a dialog fragment. Ids 107 to 116 cover plain dialog
      // layouts, 117 to 119 list headers and footers, 120 to 145 fragments, and 146 to 150 header
      // layouts. The order follows the layout names, not any grouping by kind.
      case  107: {
        if ("layout/dialog_net_loading_0".equals(tag)) {
          return new DialogNetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_loading is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_order_log_0".equals(tag)) {
          return new DialogOrderLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_log is invalid. Received: " + tag);
      }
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
      case  119: {
        if ("layout/foot_refresh_recyclerview_0".equals(tag)) {
          return new FootRefreshRecyclerViewBindingImpl(component, view);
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
      // The case check and the tag check are independent. A view inflated from one layout but
      // passed with another layout's id fails the tag comparison and throws, even though both ids
      // are valid here.
      case  129: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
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
      case  137: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_search_tag_0".equals(tag)) {
          return new FragmentSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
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
      case  150: {
        if ("layout/head_flash_sales_0".equals(tag)) {
          return new HeadFlashSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_flash_sales is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 get here, because every case either returns or throws. Callers
    // must read null as "no layout in this mapper matched", not as a failed inflation.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup is keyed by the binding-resource id passed in. Whatever the table holds for that
    // id, including a missing entry, is returned unchanged, with no fallback or validation here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the seven mappers this module's layouts may rely on, one per dependent module. The
   * order matches the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of adds below. Adding a dependency without raising it
    // only costs one internal resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // A fresh list and fresh mapper instances are built on every call. Any caller-side change to
    // the list therefore does not carry over to later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gx.k_user.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    result.add(new com.elrotia.data.DataBinderMapperImpl());
    result.add(new com.elrotia.k_address.DataBinderMapperImpl());
    result.add(new com.elrotia.widgets.DataBinderMapperImpl());
    return result;
  }
}
