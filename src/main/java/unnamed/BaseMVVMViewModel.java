package unnamed;

import com.elrotia.lite.widget.mvvm.factory.CreateModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model of one screen: view is the screen (it implements V), binding its layout binding and
 * model the data source named by @CreateModel on the view model class. The screen creates it
 * through {@link #create} from its own @CreateViewModel annotation and calls onDestroy when it
 * goes away, which disposes of every request still running.
 */
public abstract class BaseMVVMViewModel<V, D, M extends BaseModel> implements ObserverHost {

    public V view;
    public D binding;
    public M model;
    public LifecycleProvider<?> lifecycleProvider;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public LifecycleProvider<?> getLifecycleProvider() {
        return lifecycleProvider;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onDestroy() {
        disposables.clear();
    }

    /**
     * The view model named by host's @CreateViewModel (null when host has none), with host as its
     * view and the model named by the view model's @CreateModel.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseMVVMViewModel> VM create(Object host, Object binding, LifecycleProvider<?> lifecycleProvider) {
        CreateViewModel createViewModel = host.getClass().getAnnotation(CreateViewModel.class);
        if (createViewModel == null) {
            return null;
        }
        VM viewModel = (VM) newInstance(createViewModel.value());
        viewModel.view = host;
        viewModel.binding = binding;
        viewModel.lifecycleProvider = lifecycleProvider;
        CreateModel createModel = viewModel.getClass().getAnnotation(CreateModel.class);
        if (createModel != null) {
            viewModel.model = newInstance(createModel.value());
        }
        return viewModel;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }
}
