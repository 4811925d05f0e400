package com.alneren.ds.ui.layouteditor;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.alneren.ds.ui.backgrounds.BackgroundsActivity;

import unnamed.ComposableLambda;
import unnamed.LayoutEditorContent;
import unnamed.LayoutEditorViewModel;
import unnamed.ViewModelFactories;

/** Edits one stored layout (extra {@link #EXTRA_LAYOUT_ID}): each screen's role and size, and the background. */
public final class LayoutEditorActivity extends ComponentActivity {
    public static final String EXTRA_LAYOUT_ID = "layout_id";

    public enum MenuAction {
        PROPERTIES, BACKGROUNDS, REVERT, RESET, SAVE_AND_EXIT, EXIT_WITHOUT_SAVING
    }

    private LayoutEditorViewModel viewModel;

    private final ActivityResultLauncher<Intent> backgroundPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    viewModel.setBackground(result.getData());
                }
            });

    public LayoutEditorViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LayoutEditorViewModel.class);
        ComponentActivityKt.setContent(this, null, new ComposableLambda(-1310411046, true, new LayoutEditorContent(this)));
    }

    public void onMenuAction(MenuAction action) {
        switch (LayoutEditorSwitchMaps.$SwitchMap$com$drastic$ds$ui$layouteditor$LayoutEditorActivity$MenuAction[action.ordinal()]) {
            case 1:
                viewModel.toggleProperties();
                break;
            case 2:
                backgroundPicker.launch(viewModel.backgroundPickerIntent(new Intent(this, BackgroundsActivity.class)));
                break;
            case 3:
                viewModel.revert();
                break;
            case 4:
                viewModel.reset(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
                break;
            case 5:
                viewModel.save();
                finish();
                break;
            case 6:
                finish();
                break;
            default:
                break;
        }
    }
}
