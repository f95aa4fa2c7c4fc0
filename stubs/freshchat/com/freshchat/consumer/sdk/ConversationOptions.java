/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which the registry doesn't serve:
 * which conversations the conversation list shows (those carrying one of the tags) and its title.
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) this.tags.addAll(tags);
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
