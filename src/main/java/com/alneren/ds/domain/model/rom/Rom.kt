package com.alneren.ds.domain.model.rom

/** A ROM file: its title, file name, content URI, and whether it is a DSiWare title. */
data class Rom(val name: String, val fileName: String, val uri: String, val isDsiWare: Boolean)
