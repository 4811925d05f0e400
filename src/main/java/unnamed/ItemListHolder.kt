package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A list screen's items, led by a null "none" row (DispatchLambda kind 2). */
interface ItemListHolder {
    val items: MutableStateFlow<List<Any?>>
}
