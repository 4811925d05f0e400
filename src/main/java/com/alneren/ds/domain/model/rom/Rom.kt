package com.alneren.ds.domain.model.rom

/**
 * A ROM file: its name (the file name without extension), file name, content URI, whether it is a DSiWare title,
 * the subtitle the list shows, what its header says ([metadata]) and when it was last played (epoch ms, 0 never).
 */
data class Rom(
    @JvmField val name: String,
    @JvmField val fileName: String,
    @JvmField val uri: String,
    @JvmField val isDsiWare: Boolean,
    @JvmField val subtitle: String = fileName,
    @JvmField val metadata: RomMetadata = RomMetadata(null),
    @JvmField val lastPlayed: Long = 0L,
)

/** What a ROM's header tells of it: its [title] and [gameCode], null when the header has none. */
data class RomMetadata @JvmOverloads constructor(@JvmField val title: String?, @JvmField val gameCode: String? = null)
