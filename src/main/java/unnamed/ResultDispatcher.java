/*
 * Drives a FootPresenter from a RecyclerViewConfig. Each dispatch method does nothing while the
 * model reports animation enabled; otherwise it shows the footer, loading or empty text, or hides
 * the view. setModel ignores null, so a model and a view must be set before any dispatch.
 */
package unnamed;

public class ResultDispatcher {
  public RecyclerViewConfig model;
  public FootPresenter view;

  public void setModel(RecyclerViewConfig model) {
    if (model == null) {
      return;
    }

    this.model = model;
  }

  public void setView(FootPresenter view) {
    this.view = view;
  }

  public void dispatchCancel() {
    if (model.isEnableAnimation()) {
      return;
    }

    view.hide();
  }

  public void dispatchVariant() {
    if (model.isEnableAnimation()) {
      return;
    }

    if (model.isEnableLoadMore()) {
      view.showFooter(model.footerText);
    } else {
      view.hide();
    }
  }

  public void dispatchSecondary() {
    if (model.isEnableAnimation()) {
      return;
    }

    if (model.isEnableEmpty()) {
      view.showLoading(model.loadingText);
    } else {
      view.hide();
    }
  }

  public void dispatchWithFilter(FooterAction action) {
    if (model.isEnableAnimation()) {
      return;
    }

    view.showEmpty(model.emptyText, action);
  }
}
