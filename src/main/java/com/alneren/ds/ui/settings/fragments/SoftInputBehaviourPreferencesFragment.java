/*
 * Shows the soft input behaviour settings as Compose UI rather than preference XML. onCreateView
 * returns a ComposeView whose content is the shared OptionsContent composable, and getTitle reads
 * the screen title from a string resource.
 */
package com.alneren.ds.ui.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.drasticds.emulator.R;

import java.util.Objects;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.TitledFragment;

/**
 * Fragment for soft input behaviour preference options
 */
public final class SoftInputBehaviourPreferencesFragment extends Fragment implements TitledFragment {
    @Override
    public final String getTitle() {
        String string = this.getString(R.string.soft_input_behaviour);

        return string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only dereferences inflater, so a null inflater throws NullPointerException; the view is
        // then built from the fragment's context instead of the inflater.
        inflater.getClass();
        ComposeView composeView = new ComposeView(Objects.requireNonNull(this.requireContext()));
        // Disposes the composition when the view leaves its window, releasing the remembered state
        // along with it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent(ComposableSingletons$SoftInputBehaviourPreferencesFragmentKt.OptionsContent);

        return composeView;
    }
}
