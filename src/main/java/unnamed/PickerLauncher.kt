package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The launcher of the system folder picker. */
typealias PickerLauncher = ActivityResultLauncher<StoragePickRequest>
