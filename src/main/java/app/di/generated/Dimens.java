package app.di.generated;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/** What a view model component is built for: the view model's saved state and lifecycle. */
public final class Dimens {
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public Dimens(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }
}
