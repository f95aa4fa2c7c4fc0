/*
 * Fills BaseMVVMViewModel's three type slots with the article details view, its activity binding
 * and ArticleDetailsContract$Model.
 */
package com.elrotia.lite.part.sence.contract;

import unnamed.ArticleDetailsActivityBinding;
import unnamed.ArticleDetailsView;
import unnamed.BaseMVVMViewModel;

public abstract class ArticleDetailsContract$ViewModel extends BaseMVVMViewModel<ArticleDetailsView, ArticleDetailsActivityBinding, ArticleDetailsContract$Model> {}
