package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.alneren.ds.ui.layouts.LayoutSelectorActivity
import java.util.UUID

/** Opens the layout selector for a result, which goes to [callback]; made before the activity starts. */
class LayoutPickRequest(private val activity: ComponentActivity, callback: ActivityResultCallback<ActivityResult>) {
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

    fun launch(currentLayoutId: UUID?) = launcher.launch(
        Intent(activity, LayoutSelectorActivity::class.java)
            .putExtra(LayoutSelectorViewModel.EXTRA_CURRENT_LAYOUT_ID, currentLayoutId?.toString())
    )
}
