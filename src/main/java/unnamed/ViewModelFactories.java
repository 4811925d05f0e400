package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.alneren.ds.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's activity view model factory: a view model with a constructor (AppComponent, SavedStateHandle) is built with
 * the app's component and the activity's saved state (its intent extras); any other goes to the activity's own
 * factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                try {
                    return modelClass.getConstructor(AppComponent.class, SavedStateHandle.class)
                            .newInstance(component, SavedStateHandleSupport.createSavedStateHandle(extras));
                } catch (NoSuchMethodException e) {
                    return delegate.create(modelClass, extras);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + modelClass, e);
                }
            }
        };
    }
}
