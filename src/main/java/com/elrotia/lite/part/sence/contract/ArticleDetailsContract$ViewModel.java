package com.elrotia.lite.part.sence.contract;

import unnamed.ArticleDetailsActivityBinding;
import unnamed.ArticleDetailsView;
import unnamed.BaseViewModel2;

/**
 * Binds the article view, its binding and ArticleDetailsContract$Model as the model type.
 */
public abstract class ArticleDetailsContract$ViewModel extends BaseViewModel2<ArticleDetailsView, ArticleDetailsActivityBinding, ArticleDetailsContract$Model> {}
