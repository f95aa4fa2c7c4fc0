/*
 * Stand-in for NewbieGuide's RelativeGuide (com.github.huburt-Hu:NewbieGuide), which the registry
 * doesn't serve.
 */
package com.app.hubert.guide.model;

/** A guide view placed beside one highlight. */
public class RelativeGuide {
    public HighLight highLight;
}
