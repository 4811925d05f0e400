package unnamed

import java.util.UUID

/** The layout chosen in the layout selector; a null id is the default layout. */
data class LayoutSelection(val layoutId: UUID?, val origin: SelectionOrigin)
