/*
 * Supplies, as a no-argument function, one of the three things a view-model lookup needs from a
 * ComponentActivity. The subclasses differ only in their type.
 */
package unnamed

import androidx.activity.ComponentActivity

/**
 * The producers of an activity's `by viewModels()`: kind 0 (mod 3) its view model factory, 1 its store, 2 its
 * creation extras.
 */
open class ActivityLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    /**
     * Only kind mod 3 counts, so one screen can use 0 to 2 for one view model and 3 to 5 for
     * another: kind 4 gives 4 % 3 = 1, the view-model store. A negative kind gives a negative
     * remainder and falls to the creation extras.
     */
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

/** [ActivityLambda] of the ROM details: kinds 0-2 for its RomViewModel, 3-5 for its RomDetailsViewModel. */
class RomDetailsViewModelSuppliers(activity: ComponentActivity, kind: Int) : ActivityLambda(activity, kind)
