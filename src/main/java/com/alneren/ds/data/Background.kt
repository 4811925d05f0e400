package com.alneren.ds.data

import java.io.File
import java.util.UUID

/** A background image stored in the app's files. */
data class Background(val id: UUID, val name: String, val file: File)
