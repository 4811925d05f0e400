package com.alneren.ds.domain.model

/** A cheat of a game: the folder it is in, its name and description, its codes, and whether it is on. */
data class Cheat(
    val id: Long,
    val folderId: Long,
    val name: String,
    val description: String?,
    val code: String,
    val enabled: Boolean,
)
