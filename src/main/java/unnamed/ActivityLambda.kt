package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The producers of an activity's `by viewModels()`: kind 0 (mod 3) its view model factory, 1 its store, 2 its
 * creation extras.
 */
open class ActivityLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind % 3) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/** [ActivityLambda] of the cheats screen. */
class CheatsViewModelLambda(activity: ComponentActivity, kind: Int) : ActivityLambda(activity, kind)

/** [ActivityLambda] of the DSiWare manager. */
class DSiWareViewModelLambda(activity: ComponentActivity, kind: Int) : ActivityLambda(activity, kind)

/** [ActivityLambda] of the layout list. */
class LayoutListViewModelSuppliers(activity: ComponentActivity, kind: Int) : ActivityLambda(activity, kind)

/** [ActivityLambda] of the layout selector. */
class LayoutSelectorViewModelSuppliers(activity: ComponentActivity, kind: Int) : ActivityLambda(activity, kind)

/**
 * [ActivityLambda] of the ROM details: kinds 0-2 for its RomViewModel, 3-5 for its RomDetailsViewModel. The ROM is
 * the extra key_rom_info; an intent with only a data URI gets the ROM read from that file.
 */
class RomDetailsViewModelSuppliers(private val activity: ComponentActivity, private val kind: Int) : ActivityLambda(activity, kind) {
    override fun invoke(): Any {
        val extras = super.invoke()
        val uri = activity.intent.data
        if (kind % 3 != 2 || activity.intent.hasExtra(RomInfo.KEY) || uri == null) return extras
        val args = Bundle(activity.intent.extras ?: Bundle()).apply { putParcelable(RomInfo.KEY, RomInfo.read(activity, uri)) }
        return MutableCreationExtras(extras as CreationExtras).apply { set(DEFAULT_ARGS_KEY, args) }
    }
}
