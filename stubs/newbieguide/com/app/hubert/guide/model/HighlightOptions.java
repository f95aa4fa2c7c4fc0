/*
 * Stand-in for NewbieGuide's HighlightOptions (com.github.huburt-Hu:NewbieGuide), which the registry
 * doesn't serve.
 */
package com.app.hubert.guide.model;

/** What goes with one highlight: the guide view placed beside it. */
public class HighlightOptions {
    public RelativeGuide relativeGuide;

    public static class Builder {
        final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
