/*
 * Gives the suggestion list only through a getter; nothing here fills the private field.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class SearchSuggestBean {
    private List<String> suggestions;

    public List<String> getSuggestions() {
        return suggestions;
    }
}
