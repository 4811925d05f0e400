package com.alneren.ds.data

import unnamed.ScreenLayout
import java.util.UUID

/** A layout the user has made: its id, its name and the screen layout. */
data class StoredLayout(val id: UUID, val name: String, val layout: ScreenLayout)
