/*
 * Configures the Freshchat support-chat SDK with two credential strings from resources, then opens
 * its conversation screen filtered by tags. showGoodsConversations is a preset that filters to the
 * goods-queries tag.
 */
package com.elrotia.lite.manager;

import androidx.fragment.app.FragmentActivity;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;

public class FreshchatManager {


    public static FreshchatManager getInstance() {
        return FreshchatManagerSingleton.INSTANCE;
    }

    public void init() {
        // The two string resources are passed as the config's first and second constructor
        // arguments.
        FreshchatConfig freshchatConfig = new FreshchatConfig(
                ResourceUtils.getString(2131886908),
                ResourceUtils.getString(2131886909));

        // Users may attach photos both from the camera and from the gallery.
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        /**
         * Init Freshchat passing the Freshchat SDK configuration (freshchatConfig) with it
         */
        Freshchat.getInstance(ResourceUtils.getContext()).init(freshchatConfig);
    }

    /**
     * Only conversations carrying one of filteredViewTags are shown, under the heading
     * filteredViewTitle.
     */
    public void showConversations(FragmentActivity activity, List<String> filteredViewTags, String filteredViewTitle) {
        ConversationOptions convOptions = new ConversationOptions()
                .filterByTags(filteredViewTags, filteredViewTitle);
        Freshchat.showConversations(activity, convOptions);
    }

    /**
     * One tag, "goods_queries", under the title "Good Queries".
     */
    public void showGoodsConversations(FragmentActivity activity) {
        List<String> filteredViewTags = new ArrayList<>();
        filteredViewTags.add("goods_queries");
        showConversations(activity, filteredViewTags, "Good Queries");
    }

    /**
     * Holder class that creates the single FreshchatManager on first access.
     */
    public static class FreshchatManagerSingleton {

        private static final FreshchatManager INSTANCE = new FreshchatManager();

        private FreshchatManagerSingleton() {
        }
    }

    private FreshchatManager() {
    }
}
