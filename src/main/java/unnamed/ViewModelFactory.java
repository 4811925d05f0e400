package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view model factory an activity hands out: {@link ViewModelProvider.Factory}. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
